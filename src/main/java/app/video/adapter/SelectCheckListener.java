/*
 * Copies a video card's checkbox state into its VideoItem's selected flag on each click, so later
 * binds and getSelectedVideos read the current choice.
 */
package app.video.adapter;

import android.view.View;

import app.album.model.VideoItem;

public class SelectCheckListener implements View.OnClickListener {
    public final VideoItem video;
    public final VideoAdapter.VideoHolder holder;

    public SelectCheckListener(VideoAdapter videoAdapter, VideoAdapter.VideoHolder holder, VideoItem video) {
        this.holder = holder;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        video.selected = holder.checkBox.isChecked();
    }
}
