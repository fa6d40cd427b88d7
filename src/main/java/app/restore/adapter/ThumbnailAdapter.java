package app.restore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import c.c.a.g_2;
import c.c.a.j;
import c.c.a.o.n.k;

import app.restore.model.PhotoItem;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.model.SquareImageView;

import java.util.ArrayList;

/**
 * Preview strip for one album, showing at most its first five photos.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<PhotoItem> photos;
    public int albumPosition;
    public int count;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {

        ThumbnailViewHolder holder = (ThumbnailViewHolder) h;

        // i stays below count, which never exceeds photos.size().
        PhotoItem photo = photos.get(i);

        try {
            ((j) ((j) ((j) ((j) c.c.a.b_2
                    .b(context)
                    .a("file://" + photo.path)
                    .a(k.a))
                    .a(g_2.HIGH))
                    .a())
                    .a(R.drawable.ic_error))
                    .a(holder.thumbView);
        } catch (Exception e){
            // On a failed load a toast appears, and the click target is still attached.
            Toast.makeText(context, "Exception: "+ e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Every thumbnail carries the same album index, so all of them open the same album.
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

        // Caps the count at five: 12 photos give 5 thumbnails, 3 give 3, and an empty album gives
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
