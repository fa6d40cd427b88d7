/*
 * Opens PhotosActivity on a thumbnail tap, sending the owning adapter's album index under the key
 * "value", so every thumbnail of one album sends the same index.
 */
package app.restore.adapter;

import android.content.Intent;
import android.view.View;

import com.ralravio.recuva.recovery.software.model.modul.recoveryphoto.PhotosActivity;

public class OpenPhotosListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;

    public OpenPhotosListener(ThumbnailAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PhotosActivity.class);

        intent.putExtra("value", adapter.albumPosition);
        adapter.context.startActivity(intent);
    }
}
