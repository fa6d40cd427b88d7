// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

/** Ad listener: b(code) failed to load, H() closed. */
public abstract class c_2 {
    public void b(int errorCode) {
    }

    public void H() {
    }
}
