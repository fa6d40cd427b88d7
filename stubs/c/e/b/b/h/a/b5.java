// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import android.graphics.drawable.Drawable;

import c.e.b.b.a.w.l;

/** Native ad implementation; c_4 is its icon. Never made, since no ad loads. */
public abstract class b5 extends l {
    public Image c_4;

    public static class Image {
        public Drawable b;
    }
}
