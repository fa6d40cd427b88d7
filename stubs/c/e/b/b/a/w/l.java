// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a.w;

import c.e.b.b.a.s;

/** Unified native ad: a() advertiser, b() body, c() call to action, d() headline, e() stars, f() video. */
public abstract class l {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract s f();

    public interface a_2 {
        void a(l nativeAd);
    }
}
