// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import c.e.b.b.a.w.l;

/** Wraps the native-ad-loaded listener. */
public class j5 {
    public final l.a_2 listener;

    public j5(l.a_2 listener) {
        this.listener = listener;
    }
}
