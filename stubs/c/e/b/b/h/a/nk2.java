// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

/** Ad size; m() is the app-open size. */
public class nk2 {
    public static nk2 m() {
        return new nk2();
    }
}
