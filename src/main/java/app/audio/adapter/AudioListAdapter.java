/*
 * Lists audio files as rows with date, formatted size, file name and a selection checkbox, keeping
 * the selection in each AudioFile so it survives view recycling. getSelectedFiles collects the
 * checked files, and a row tap reaches openFile through AudioOpenListener, which shows an app
 * chooser for the file.
 */
package app.audio.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.model.AudioFile;

import app.util.file.FileUtils;

import com.ralravio.recuva.recovery.software.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

public class AudioListAdapter extends RecyclerView.Adapter {
    public ArrayList<AudioFile> audioFiles = new ArrayList<>();
    public Context context;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.audioFiles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
        AudioFile file = this.audioFiles.get(position);
        // DateFormat.format treats the Long as milliseconds since the epoch and prints it in the
        // default locale's date style.
        audioViewHolder.date.setText(DateFormat.getDateInstance().format(Long.valueOf(file.dateAdded)));
        audioViewHolder.size.setText(FileUtils.formatSize(file.size));
        audioViewHolder.title.setText(FileUtils.getFileName(file.path));
        // Holders are recycled, so the checkbox is set from the model on each bind, or a reused
        // row would show the previous file's state.
        audioViewHolder.checkBox.setChecked(file.selected);
        // Fresh listeners on each bind tie the click to the file now shown, not to one from an
        // earlier bind of this holder.
        audioViewHolder.checkBox.setOnClickListener(new AudioSelectListener(this, file, audioViewHolder));
        audioViewHolder.card.setOnClickListener(new AudioOpenListener(this, file));
    }

    /**
     * Returns a new list of selected files in display order; it is empty when nothing is selected
     * or the list is null.
     */
    public ArrayList<AudioFile> getSelectedFiles() {
        ArrayList<AudioFile> files = new ArrayList<>();
        if (this.audioFiles != null) {
            for (int i = 0; i < this.audioFiles.size(); i++) {
                if (this.audioFiles.get(i).selected) {
                    files.add(this.audioFiles.get(i));
                }
            }
        }
        return files;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        return new AudioViewHolder(view);
    }

    public AudioListAdapter(Context context, ArrayList<AudioFile> audioFiles) {
        this.context = context;
        this.audioFiles = audioFiles;
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public AppCompatCheckBox checkBox;
        public RelativeLayout card;
        public TextView date;
        public TextView size;
        public TextView title;

        public AudioViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.size = itemView.findViewById(R.id.tvSize);
            this.date = itemView.findViewById(R.id.tvType);
            this.checkBox = itemView.findViewById(R.id.cbSelect);
            this.card = itemView.findViewById(R.id.album_card);
        }
    }

    /**
     * Does nothing when the file is missing; exceptions from FileProvider or startActivity reach
     * the caller, which for row taps is AudioOpenListener.
     */
    public void openFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (file.exists()) {
            // Below API 24 a plain file URI is passed directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.fromFile(file), "audio/*");
            } else {
                // From API 24 the file is shared through the app's FileProvider
                Uri audioUri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", file);
                // The authority, package name plus ".provider", must match the declared
                // FileProvider. Read permission is granted here to the app's own package.
                this.context.grantUriPermission(this.context.getPackageName(), audioUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(audioUri, "audio/*");
                // setFlags replaces any earlier flags and lets the app chosen to play the file
                // read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // The chooser asks the user each time instead of using a default player.
            Intent chooser = Intent.createChooser(intent, "Complete action using");
            this.context.startActivity(chooser);
        }
    }
}
