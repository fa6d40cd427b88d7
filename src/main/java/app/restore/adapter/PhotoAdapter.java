/*
 * Lists single photos as selectable cards showing date taken, formatted size and a Glide
 * thumbnail. Selection lives in each PhotoItem's selected flag: a card tap flips it through
 * PhotoCheckListener, binding re-reads it to show the check icon, and getSelectedPhotos collects
 * flagged items in list order. Since the flag is on the item, not the view, it survives holder
 * recycling.
 */
package app.restore.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.restore.model.PhotoItem;
import app.util.file.FileUtils;

import com.ralravio.recuva.recovery.software.R;

import java.text.DateFormat;
import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PhotoItem> photos = new ArrayList<>();
    /**
     * Shown while a thumbnail loads; the constructor does not set it, so it stays null unless
     * assigned from outside.
     */
    public BitmapDrawable placeholder;
    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        PhotoViewHolder holder = (PhotoViewHolder) h;

        PhotoItem photo = photos.get(i);

        // Default-locale date format in the default style, built again on every bind.
        DateFormat shortDateFormat = DateFormat.getDateInstance();

        // A long passed to DateFormat.format is read as milliseconds since the epoch.
        holder.dateView.setText(shortDateFormat.format(photo.dateTaken));

        holder.sizeView.setText(FileUtils.formatSize(photo.size));

        // Both branches are needed because holders are reused; setting only one would leave a
        // previous photo's check mark on a recycled card.
        if(photo.selected) {
            holder.checkIcon.setVisibility(View.VISIBLE);

        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        try {
            Glide
                    .with(context)
                    .load("file://" + photo.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .placeholder(this.placeholder)
                    .into(holder.thumbView);
        } catch (Exception e){
            Toast.makeText(context, "Exception: "+ e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // A new listener per bind ties the card to the photo now bound, not to the one the holder
        // showed before.
        holder.cardView.setOnClickListener(new PhotoCheckListener(this, photo, holder));
    }

    public ArrayList<PhotoItem> getSelectedPhotos(){
        ArrayList<PhotoItem> selectedPhotos = new ArrayList<>();
        // A null or empty list, or one with nothing selected, yields an empty list rather than
        // null.
        if(photos != null){
            for(int i = 0; i < photos.size(); i++){
                if(photos.get(i).selected){
                    selectedPhotos.add(photos.get(i));
                }
            }
        }
        return selectedPhotos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_photo, viewGroup, false);
        return new PhotoViewHolder(itemView);
    }

    public PhotoAdapter(Context context, ArrayList<PhotoItem> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView sizeView;
        public ImageView thumbView;
        public ImageView checkIcon;
        public CardView cardView;

        public PhotoViewHolder(View v) {
            super(v);

            dateView = v.findViewById(R.id.tvDate);
            sizeView = v.findViewById(R.id.tvSize);
            thumbView = v.findViewById(R.id.iv_image);
            checkIcon = v.findViewById(R.id.isChecked);
            cardView = v.findViewById(R.id.album_card);

        }
    }
}
