/*
 * Flips one photo's selected flag on each card tap and shows or hides its check icon to match.
 */
package app.restore.adapter;

import android.view.View;

import app.restore.model.PhotoItem;

public class PhotoCheckListener implements View.OnClickListener {
    public final PhotoItem photo;
    public final PhotoAdapter.PhotoViewHolder holder;

    public PhotoCheckListener(PhotoAdapter adapter, PhotoItem photo, PhotoAdapter.PhotoViewHolder holder){
        this.photo = photo;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Icon and flag change together, so the card stays right until the next bind re-reads the
        // flag.
        if(photo.selected) {
            holder.checkIcon.setVisibility(View.GONE);
            photo.selected = false;
        } else {
            holder.checkIcon.setVisibility(View.VISIBLE);
            photo.selected = true;
        }
    }
}
