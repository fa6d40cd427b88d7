// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import android.content.Context;

/** Request as sent to the ad manager. */
public class lk2 {
    public final sn2 request;

    public lk2(sn2 request) {
        this.request = request;
    }

    public static lk2 a(Context context, sn2 request) {
        return new lk2(request);
    }
}
