/*
 * Toggles a file's selection when its checkbox is tapped, deriving the new value from the model's
 * selected flag rather than the box, then writing it to both the checkbox and the AudioFile.
 */
package app.audio.adapter;

import android.view.View;

import app.audio.model.AudioFile;

public class AudioSelectListener implements View.OnClickListener {
    public final AudioFile file;
    public final AudioListAdapter.AudioViewHolder holder;

    public AudioSelectListener(AudioListAdapter adapter, AudioFile file, AudioListAdapter.AudioViewHolder holder) {
        this.file = file;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        boolean isChecked = !this.file.selected;
        this.holder.checkBox.setChecked(isChecked);
        this.file.selected = isChecked;
    }
}
