// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import c.e.b.b.a.u.a_2;

/** Wraps the app-open load callback. */
public class lg2 {
    public final a_2.a_3 callback;

    public lg2(a_2.a_3 callback) {
        this.callback = callback;
    }
}
