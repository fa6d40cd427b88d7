// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.h.a.wl2;

/** Native ad loader: every request ends in "no fill" (code 3). */
public class d_2 {
    public final wl2 builder;

    public d_2(Context context, wl2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        if (builder.adListener != null) {
            builder.adListener.listener.b(3);
        }
    }
}
