/*
 * Subclass of c_2 created with a NativeAdSetupSmall container; it overrides b, which receives an
 * integer error code.
 */
package app.ads.callbacks;

import com.ralravio.recuva.recovery.software.adsgoogle.NativeAdSetupSmall;

public class InterstitialAdFailListener extends c.e.b.b.a.c_2 {
    public InterstitialAdFailListener(NativeAdSetupSmall container) {
    }

    @Override // c.e.b.b.a.c_2
    public void b(int errorCode) {
    }
}
