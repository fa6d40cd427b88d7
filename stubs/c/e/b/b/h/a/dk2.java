// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import c.e.b.b.a.c_2;

/** Wraps the ad listener. */
public class dk2 {
    public final c_2 listener;

    public dk2(c_2 listener) {
        this.listener = listener;
    }
}
