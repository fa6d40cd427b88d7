// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.a.z.b_2;
import c.e.b.b.a.z.c_2;

/** MobileAds: initialisation completes at once. */
public final class o {
    public static void a(Context context, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
