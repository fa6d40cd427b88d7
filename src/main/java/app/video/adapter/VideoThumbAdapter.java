/*
 * Shows the first five thumbnails at most of one album's videos in a strip. Each one loads the
 * file through Glide, and any tap opens VideoActivity for the album via ThumbClickListener with
 * albumPosition. The count is fixed when the adapter is built.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.album.model.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.model.SquareImageView;

import java.util.ArrayList;

public class VideoThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int albumPosition;
    public ArrayList<VideoItem> videos;
    /**
     * Set once in the constructor and not recomputed if the videos list changes later.
     */
    public int itemCount;

    public VideoThumbAdapter(Context context, ArrayList<VideoItem> videos, int position) {
        this.videos = videos;
        this.context = context;
        this.albumPosition = position;

        // Show at most five thumbnails per album
        if (videos.size() >= 5) {
            this.itemCount = 5;
        } else {
            // With fewer than five videos all of them are shown: 3 videos give 3 items, and an
            // empty album gives none.
            this.itemCount = videos.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item layout's own layout_width and layout_height attributes are
        // not applied, and RecyclerView gives the view its default layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_video, null);
        return new ThumbHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbHolder thumbHolder = (ThumbHolder) holder;
        // Here position is below itemCount, which is at most videos.size(), so the index is valid
        // while the list is unchanged.
        VideoItem videoItem = videos.get(position);
        try {
            Glide.with(context)
                    .load("file://" + videoItem.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .into(thumbHolder.thumbView);
        } catch (Exception e) {
            Toast.makeText(context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Every thumbnail opens the same album, whichever video was tapped.
        thumbHolder.thumbView.setOnClickListener(new ThumbClickListener(this));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ThumbHolder extends RecyclerView.ViewHolder {
        public SquareImageView thumbView;

        public ThumbHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.ivImage);
        }
    }
}
