/*
 * Shows each photo album as a card whose title is its photo count, above a horizontal strip of
 * thumbnails. Each bind builds a fresh ThumbnailAdapter over that album's photo list and position,
 * so a thumbnail tap opens that album's photos, while a tap on the card goes to AlbumClickListener
 * with the holder's adapter position. The albums list is kept by reference, so changes to it show
 * only after the adapter is notified.
 */
package app.restore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.restore.model.PhotoAlbum;
import app.restore.model.PhotoItem;

import com.ralravio.recuva.recovery.software.R;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PhotoAlbum> albums = new ArrayList<>();
    public Context context;
    public AlbumClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        AlbumViewHolder holder = (AlbumViewHolder) h;

        // An album of 12 photos shows "12 Pictures"; the suffix is a fixed English string, not a
        // resource.
        holder.titleView.setText(albums.get(i).photos.size() + " Pictures");

        ArrayList<PhotoItem> photos = albums.get(i).photos;

        // The binding position i becomes the album index that every thumbnail in this strip sends
        // when tapped.
        ThumbnailAdapter adapter = new ThumbnailAdapter(context, photos, i);

        holder.recyclerView.setHasFixedSize(true);
        // Horizontal and not reversed, so the first photo of the album sits at the left.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_album_new, viewGroup, false);
        // Every holder gets the same listener, so recycled rows keep reporting to it.
        return new AlbumViewHolder(itemView, listener);
    }

    public AlbumAdapter(Context context, ArrayList<PhotoAlbum> albums, AlbumClickListener listener) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public RecyclerView recyclerView;
        public AlbumClickListener listener;

        public AlbumViewHolder(View itemView, AlbumClickListener listener) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recycler_view_list);
            titleView = itemView.findViewById(R.id.tv_folder2);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row was removed or
            // its layout is pending.
            listener.onAlbumClick(getAdapterPosition());
        }
    }

    public interface AlbumClickListener {
        void onAlbumClick(int pos);
    }
}
