// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

/** App-open orientation. */
public class sk2 {
    public final int orientation;

    public sk2(int orientation) {
        this.orientation = orientation;
    }
}
