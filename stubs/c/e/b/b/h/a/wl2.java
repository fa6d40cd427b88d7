// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import android.os.RemoteException;

/** Native ad loader builder; d1() builds the loader from it. */
public class wl2 {
    public j5 nativeListener;
    public n2 options;
    public dk2 adListener;

    public void a(j5 nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void a(n2 options) throws RemoteException {
        this.options = options;
    }

    public void a(dk2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public wl2 d1() throws RemoteException {
        return this;
    }
}
