/*
 * Implements the callback interface k, keeping the corner ad image and the context given at
 * construction; its handler a receives a b_2 result and leaves both untouched.
 */
package app.ads.callbacks;

import android.content.Context;

import c.e.d.n.b_2;
import c.e.d.n.k;

import com.ralravio.recuva.recovery.software.adsgoogle.CornerAdImage;

public class AdResultListener implements k {
    public final Context context;
    public final CornerAdImage image;

    public AdResultListener(CornerAdImage image, Context context) {
        this.image = image;
        this.context = context;
    }

    @Override // c.e.d.n.k
    public void a(b_2 result) {
    }
}
