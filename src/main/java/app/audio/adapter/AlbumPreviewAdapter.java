/*
 * Shows the names of at most the first five files of one album inside an album card, each row
 * opening the full album through AlbumOpenListener. The row count is fixed in the constructor from
 * the list's size at that moment.
 */
package app.audio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.model.AudioFile;

import app.util.file.FileUtils;

import com.ralravio.recuva.recovery.software.R;

import java.util.ArrayList;

public class AlbumPreviewAdapter extends RecyclerView.Adapter {
    public ArrayList<AudioFile> audioFiles;
    public Context context;
    /**
     * Position of this album in AlbumAudioAdapter's list at bind time, forwarded to AudioActivity.
     */
    public int albumIndex;
    public int visibleCount;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.visibleCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumPreviewHolder previewHolder = (AlbumPreviewHolder) holder;
        AudioFile file = this.audioFiles.get(position);
        previewHolder.title.setText(FileUtils.getFileName(file.path));
        previewHolder.card.setOnClickListener(new AlbumOpenListener(this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout params set on the row's root in XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_album, null);
        return new AlbumPreviewHolder(view);
    }

    public AlbumPreviewAdapter(Context context, ArrayList<AudioFile> audioFiles, int albumIndex) {
        this.audioFiles = audioFiles;
        this.context = context;
        this.albumIndex = albumIndex;
        // Eight files give 5 rows, three give 3 and an empty list gives none; the list must be
        // non-null since size is called on it.
        if (audioFiles.size() >= 5) {
            this.visibleCount = 5;
        } else {
            this.visibleCount = audioFiles.size();
        }
    }

    public class AlbumPreviewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;

        public AlbumPreviewHolder(View itemView) {
            super(itemView);
            this.card = itemView.findViewById(R.id.album_card);
            this.title = itemView.findViewById(R.id.tvTitle);
        }
    }
}
