// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

/** Full-screen content callback: a() dismissed, a(a_2) failed to show, b() shown. */
public abstract class k {
    public abstract void a();

    public abstract void a(a_2 adError);

    public abstract void b();
}
