/*
 * Sends the corner ad's target to the system when the ad image is tapped: only while the image's
 * adVisible flag is true, adLabel is parsed as a URI and opened with an ACTION_VIEW intent.
 */
package app.ads.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralravio.recuva.recovery.software.adsgoogle.CornerAdImage;

public class AdClickListener implements View.OnClickListener {
    public final Context context;
    public final CornerAdImage image;

    public AdClickListener(CornerAdImage image, Context context) {
        this.image = image;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.image.adVisible) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.image.adLabel)));
        }
    }
}
