/*
 * Opens FileInfoActivity for one video card. The whole VideoItem is put in the Intent under the
 * key "ojectVideo", which works because VideoItem is Serializable.
 */
package app.video.adapter;

import android.content.Intent;
import android.view.View;

import app.album.model.VideoItem;

import com.ralravio.recuva.recovery.software.model.modul.recoveryvideo.FileInfoActivity;

public class VideoInfoClickListener implements View.OnClickListener {
    public final VideoItem video;
    public final VideoAdapter adapter;

    public VideoInfoClickListener(VideoAdapter adapter, VideoItem video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, FileInfoActivity.class);
        intent.putExtra("ojectVideo", this.video);
        adapter.context.startActivity(intent);
    }
}
