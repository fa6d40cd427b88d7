// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import android.os.RemoteException;

/** App-open ad manager: every load ends in "no fill" (code 3). */
public class zl2 {
    public lg2 callback;

    public void a(sk2 orientation) throws RemoteException {
    }

    public void a(lg2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void a(lk2 request) throws RemoteException {
        if (callback != null) {
            callback.callback.a(new c.e.b.b.a.m(3));
        }
    }
}
