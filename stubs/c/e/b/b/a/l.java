// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.h.a.sn2;

/** Interstitial ad: a holds its state; it never loads, so b() and c() stay false. */
public class l {
    public final Impl a = new Impl();
    public String adUnitId;

    public l(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 listener) {
        a.listener = listener;
    }

    public static class Impl {
        public c_2 listener;

        public boolean b() {
            return false;
        }

        public boolean c() {
            return false;
        }

        public void d() {
        }

        public void a(sn2 request) {
            if (listener != null) {
                listener.b(3);
            }
        }
    }
}
