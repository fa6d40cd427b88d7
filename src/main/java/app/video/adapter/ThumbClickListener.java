/*
 * Opens VideoActivity when a thumbnail is tapped. It passes the album's position in the album list
 * as the int extra "value" and uses the context of the owning VideoThumbAdapter.
 */
package app.video.adapter;

import android.content.Intent;
import android.view.View;

import com.ralravio.recuva.recovery.software.model.modul.recoveryvideo.VideoActivity;

public class ThumbClickListener implements View.OnClickListener {

    public final VideoThumbAdapter adapter;

    public ThumbClickListener(VideoThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoActivity.class);
        intent.putExtra("value", this.adapter.albumPosition);
        adapter.context.startActivity(intent);
    }
}
