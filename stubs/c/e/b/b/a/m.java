// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

/** Load error; code 3 is "no fill". */
public class m extends a_2 {
    public m(int code) {
        super(code);
    }
}
