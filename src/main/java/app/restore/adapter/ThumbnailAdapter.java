/*
 * Fills the thumbnail strip of one album card with at most that album's first five photos. Each
 * thumbnail is loaded by Glide from its file path and, when tapped, hands this adapter to
 * OpenPhotosListener, which reads its context and albumPosition to open the album.
 */
package app.restore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.restore.model.PhotoItem;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.model.SquareImageView;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<PhotoItem> photos;
    /**
     * Position of this album in AlbumAdapter's list, passed on as the "value" extra.
     */
    public int albumPosition;
    /**
     * Fixed in the constructor, so later growth or shrinking of the photos list does not change
     * how many thumbnails show.
     */
    public int count;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {

        ThumbnailViewHolder holder = (ThumbnailViewHolder) h;

        PhotoItem photo = photos.get(i);

        try {
            // Same load as PhotoAdapter's, but with no placeholder while loading.
            Glide
                    .with(context)
                    .load("file://" + photo.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .into(holder.thumbView);
        } catch (Exception e){
            Toast.makeText(context, "Exception: "+ e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Every thumbnail gets a listener over this adapter, so all of them open the same album.
        holder.thumbView.setOnClickListener(new OpenPhotosListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, null);
        return new ThumbnailViewHolder(itemView);
    }

    public ThumbnailAdapter(Context context, ArrayList<PhotoItem> photos, int albumPosition) {
        this.photos = photos;
        this.context = context;
        this.albumPosition = albumPosition;

        // Caps the strip at five: 12 photos give 5 thumbnails, 3 give 3, an empty album gives
        // none.
        if(photos.size() >= 5) this.count = 5;
        else this.count = photos.size();
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView thumbView;

        public ThumbnailViewHolder(View v) {
            super(v);

            thumbView = v.findViewById(R.id.ivImage);
        }
    }
}
