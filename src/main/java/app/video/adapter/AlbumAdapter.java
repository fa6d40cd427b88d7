/*
 * Shows one card per Album, with a count label and a nested horizontal strip of that album's
 * thumbnails built by a VideoThumbAdapter. A tap on the card goes to OnAlbumClickListener with the
 * holder's adapter position, while a tap on a thumbnail is handled inside the strip.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.model.Album;
import app.album.model.VideoItem;

import com.ralravio.recuva.recovery.software.R;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The constructor replaces this empty list. getItemCount calls size() on it without a check,
     * so the list passed in must not be null.
     */
    public ArrayList<Album> albums = new ArrayList<>();
    public OnAlbumClickListener listener;

    public AlbumAdapter(Context context, ArrayList<Album> albums, OnAlbumClickListener listener) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_album_new, parent, false);
        // Each holder gets the listener so it can report clicks on its card.
        return new AlbumViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
        // An album with 3 videos shows "3 Videos". The album's videos list must not be null.
        viewHolder.folderNameView.setText(albums.get(position).videos.size() + " Videos");

        ArrayList<VideoItem> videosThumbs = albums.get(position).videos;
        // A new thumbnail adapter is built on every bind, so a recycled card shows the new album's
        // videos. The position is passed on so a thumbnail tap opens this album.
        VideoThumbAdapter videoThumbAdapter = new VideoThumbAdapter(context, videosThumbs, position);
        viewHolder.recyclerView.setHasFixedSize(true);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.recyclerView.setAdapter(videoThumbAdapter);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(int position);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RecyclerView recyclerView;
        public TextView folderNameView;
        public OnAlbumClickListener listener;

        public AlbumViewHolder(View itemView, OnAlbumClickListener listener) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view_list);
            folderNameView = itemView.findViewById(R.id.tv_folder2);

            this.listener = listener;

            // The click listener is set on the whole card view, so a tap anywhere outside the
            // thumbnails reports the album.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and the listener receives that value unchanged.
            listener.onAlbumClick(getAdapterPosition());
        }
    }
}
