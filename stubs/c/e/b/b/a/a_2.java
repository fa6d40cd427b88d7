// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

/** Ad error. */
public class a_2 {
    public final int code;

    public a_2(int code) {
        this.code = code;
    }
}
