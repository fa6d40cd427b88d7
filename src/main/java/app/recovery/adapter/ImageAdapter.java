/*
 * Shows a grid or list of media files as thumbnails and opens a preview screen when one is tapped.
 * Each bind asks MediaFileUtils whether the path is an image: images hide the play overlay, and
 * every other file shows it. Glide loads the thumbnail straight from the file path. A tap uses the
 * same image test to choose between the image and video preview activities.
 */
package app.recovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.recovery.dialog.MediaFileUtils;

import com.bumptech.glide.Glide;

import com.ralravio.recuva.recovery.software.ImagePreview;
import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.VideoPreview;

import java.io.File;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public List<File> files;

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView, playIcon;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            playIcon = itemView.findViewById(R.id.play_item);

            itemView.setOnClickListener(this);
        }

        /**
         * The file is looked up by the holder's current adapter position, so it matches the row as
         * it is bound now. Any path that is not an image opens the video preview, and the chosen
         * activity receives the path under the "path" extra.
         */
        @Override
        public void onClick(View view) {

            Intent intent;
            File f = files.get(getAdapterPosition());

            if (MediaFileUtils.isImageFile(f.getPath())) {
                intent = new Intent(context, ImagePreview.class);
            } else {
                intent = new Intent(context, VideoPreview.class);
            }

            intent.putExtra("path", f.getPath());
            context.startActivity(intent);
        }

    }

    /**
     * The list is kept as given rather than copied, so later changes to it show up in getItemCount
     * and binding. The inflater is built once here and reused for every row.
     */
    public ImageAdapter(Context context, List files) {
        this.context = context;
        this.files = files;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.media_item, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * The play icon is set in both branches because holders are recycled; without the else branch,
     * an image row could keep a video's overlay.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File f = files.get(position);
        ImageViewHolder viewHolder = (ImageViewHolder) holder;

        if (MediaFileUtils.isImageFile(f.getPath())) {
            viewHolder.playIcon.setVisibility(View.GONE);
        } else {
            viewHolder.playIcon.setVisibility(View.VISIBLE);
        }


        Glide.with(context).load(f.getPath()).into(viewHolder.imageView);
    }

}
