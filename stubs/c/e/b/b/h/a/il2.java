// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import android.content.Context;

/** Client entry point: j.b makes the app-open manager and the native ad loader builder. */
public class il2 {
    public static final il2 j = new il2();
    public final Factory b = new Factory();

    public static class Factory {
        public zl2 a(Context context, nk2 size, String adUnitId, va adapterCreator) {
            return new zl2();
        }

        public wl2 a(Context context, String adUnitId, va adapterCreator) {
            return new wl2();
        }
    }
}
