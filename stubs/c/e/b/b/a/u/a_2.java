// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a.u;

import android.app.Activity;

import c.e.b.b.a.k;
import c.e.b.b.a.m;

/** App-open ad. The stand-in never loads one, so show is never reached with an ad. */
public abstract class a_2 {
    public abstract void a(Activity activity, k callback);

    /** Load callback: a(a_2) loaded, a(m) failed. */
    public abstract static class a_3 {
        public abstract void a(a_2 ad);

        public abstract void a(m loadAdError);
    }
}
