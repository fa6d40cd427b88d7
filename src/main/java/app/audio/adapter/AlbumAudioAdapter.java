/*
 * Lists audio groups as cards, each showing its file count and a nested single-column RecyclerView
 * of up to five file names from AlbumPreviewAdapter. Taps on the card go to OnAlbumClickListener
 * with the card's adapter position, while taps on preview rows open AudioActivity through
 * AlbumOpenListener. The groups list is the caller's own list, held by reference, so changes to it
 * show only after a notify call.
 */
package app.audio.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.model.AudioFile;
import app.audio.model.AudioGroup;

import com.ralravio.recuva.recovery.software.R;

import java.util.ArrayList;

public class AlbumAudioAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor's argument, which must be non-null since getItemCount calls size
     * on it.
     */
    public ArrayList<AudioGroup> albums = new ArrayList<>();
    public Context context;
    public OnAlbumClickListener listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.albums.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        // A group with three files shows "3 Audio"; the label comes from the same items list that
        // feeds the nested preview.
        albumViewHolder.dateText.setText(this.albums.get(position).items.size() + " Audio");
        ArrayList<AudioFile> albumFiles = this.albums.get(position).items;
        // A new preview adapter and layout manager are built on every bind, passing position as
        // the album index that AlbumOpenListener later sends to AudioActivity.
        AlbumPreviewAdapter adapter = new AlbumPreviewAdapter(this.context, albumFiles, position);
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 1);
        albumViewHolder.recyclerView.setLayoutManager(layoutManager);
        albumViewHolder.recyclerView.setAdapter(adapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_audio, parent, false);
        return new AlbumViewHolder(view, this.listener);
    }

    public AlbumAudioAdapter(Context context, ArrayList<AudioGroup> albums, OnAlbumClickListener listener) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(int position);
    }

    /**
     * Inner rather than static, so its constructor can read the adapter's context for the dp
     * conversion.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OnAlbumClickListener listener;
        public RecyclerView recyclerView;
        public TextView dateText;

        public AlbumViewHolder(View itemView, OnAlbumClickListener listener) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.recycler_view_list);
            // Added once per holder, as each bind would add another. applyDimension turns 10dp
            // into pixels. At density 3 that is 30 px.
            this.recyclerView.addItemDecoration(new GridSpacingDecoration(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics())), true));
            this.dateText = itemView.findViewById(R.id.tvDate);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and that value reaches the listener as is.
            this.listener.onAlbumClick(getAdapterPosition());
        }
    }

    // Even spacing between grid cells; with includeEdge the outer edges get spacing too
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public boolean includeEdge;
        public int spacing;
        public int spanCount;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % this.spanCount;
            if (this.includeEdge) {
                // With spanCount 3, spacing 30 and includeEdge, columns 0, 1 and 2 get left/right
                // of 30/10, 20/20 and 10/30, so every gap, inner or outer, is 30 px.
                outRect.left = this.spacing - ((this.spacing * column) / this.spanCount);
                outRect.right = ((column + 1) * this.spacing) / this.spanCount;
                // Only the first row gets top spacing; later rows rely on the bottom spacing of
                // the row above, so rows stay one spacing apart.
                if (position < this.spanCount) {
                    outRect.top = this.spacing;
                }
                outRect.bottom = this.spacing;
                return;
            }
            // Without edges, the same three columns get 0/20, 10/10 and 20/0, giving 30 px between
            // cells and none at the outer sides.
            outRect.left = (this.spacing * column) / this.spanCount;
            outRect.right = this.spacing - ((this.spacing * (column + 1)) / this.spanCount);
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }
}
