/*
 * Binds each VideoItem to a card that shows its date and title, formatted size, type, and a Glide
 * thumbnail of the file. The checkbox mirrors the item's selected flag and updates it through
 * SelectCheckListener. A tap on the card opens the item's details through VideoInfoClickListener.
 * getSelectedVideos then collects the checked items from this same list, so the flags are the
 * single record of what the user picked.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.album.model.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.file.FileUtils;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.model.SquareImageView;

import java.text.DateFormat;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list. getItemCount and onBindViewHolder use it without a
     * null check.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();

    public VideoAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video, parent, false);
        return new VideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder videoHolder = (VideoHolder) holder;
        VideoItem videoItem = this.videos.get(position);

        DateFormat dateFormat = DateFormat.getDateInstance();
        // The date uses the default locale's default date style, and the title follows after two
        // spaces.
        String date = dateFormat.format(videoItem.dateAdded);
        videoHolder.dateView.setText(date + "  " + videoItem.getTitle());
        // Holders are reused, so the checkbox is reset from the model on each bind. Otherwise a
        // recycled card would keep the previous item's tick.
        videoHolder.checkBox.setChecked(videoItem.selected);
        videoHolder.sizeView.setText(FileUtils.formatSize(videoItem.getSize()));
        videoHolder.typeView.setText(videoItem.getType());

        try {
            Glide.with(this.context)
                    .load("file://" + videoItem.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .into(videoHolder.thumbView);
        } catch (Exception e) {
            Toast.makeText(this.context, "Exception: " +
                    e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // New listeners are attached on each bind and replace the old ones, so a recycled holder
        // acts on the item it now shows.
        videoHolder.cardLayout.setOnClickListener(new VideoInfoClickListener(this, videoItem));
        videoHolder.checkBox.setOnClickListener(new SelectCheckListener(this, videoHolder, videoItem));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Returns a new list in adapter order. For example, with A selected, B not, and C selected,
     * the result is [A, C]. The list is empty when nothing is selected or videos is null.
     */
    public ArrayList<VideoItem> getSelectedVideos() {
        ArrayList<VideoItem> listSelected = new ArrayList<>();
        if (this.videos != null) {
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).selected) {
                    listSelected.add(videos.get(i));
                }
            }
        }
        return listSelected;
    }

    /**
     * Looks up the card's views once when it is inflated, so binds only set their contents.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cardLayout;
        public SquareImageView thumbView;
        public TextView dateView;
        public TextView typeView;
        public TextView sizeView;
        public AppCompatCheckBox checkBox;

        public VideoHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.album_card);
            dateView = itemView.findViewById(R.id.tvDate);
            sizeView = itemView.findViewById(R.id.tvSize);
            typeView = itemView.findViewById(R.id.tvType);
            thumbView = itemView.findViewById(R.id.iv_image);
            checkBox = itemView.findViewById(R.id.cbSelected);
        }
    }
}
