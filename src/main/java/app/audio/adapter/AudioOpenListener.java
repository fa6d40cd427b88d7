/*
 * Opens a row's audio file when tapped by passing its path to AudioListAdapter.openFile; any
 * exception thrown there is caught and dropped, so a failed open leaves the screen unchanged.
 */
package app.audio.adapter;

import android.view.View;

import app.audio.model.AudioFile;

import java.io.File;

public class AudioOpenListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final AudioFile file;

    public AudioOpenListener(AudioListAdapter adapter, AudioFile file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            this.adapter.openFile(new File(this.file.path));
        } catch (Exception e) {
        }
    }
}
