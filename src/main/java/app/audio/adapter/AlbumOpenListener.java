/*
 * Opens AudioActivity for one album: the preview adapter's album index goes in the "value" extra,
 * so every row of the same preview opens the same album, whichever row was tapped.
 */
package app.audio.adapter;

import android.content.Intent;
import android.view.View;

import com.ralravio.recuva.recovery.software.model.modul.recoveryaudio.AudioActivity;

public class AlbumOpenListener implements View.OnClickListener {
    public final AlbumPreviewAdapter album;

    public AlbumOpenListener(AlbumPreviewAdapter album) {
        this.album = album;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent = new Intent(this.album.context, AudioActivity.class);
        intent.putExtra("value", this.album.albumIndex);
        this.album.context.startActivity(intent);
    }
}
