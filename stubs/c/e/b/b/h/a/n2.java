// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import c.e.b.b.a.w.e_2;

/** Wraps the native ad options. */
public class n2 {
    public final e_2 options;

    public n2(e_2 options) {
        this.options = options;
    }
}
