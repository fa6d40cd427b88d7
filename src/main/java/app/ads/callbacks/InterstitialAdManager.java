/*
 * Keeps one shared interstitial loader in static fields: getInstance records a string resource id
 * and builds the loader once, and the loader creates the interstitial l on first use and requests
 * an ad. showAd either hands off to the loaded interstitial and reports completion through the
 * caller's onComplete later, or requests another ad and reports completion at once. getInstance
 * must run before showAd or loadAd, since only the loader's constructor creates the interstitial.
 */
package app.ads.callbacks;

import android.content.Context;

import c.e.b.b.a.l;
import c.e.b.b.h.a.sn2;
import c.e.b.b.h.a.vn2;

public abstract class InterstitialAdManager {
    public static InterstitialAdLoader instance;
    public static l interstitial;
    public static int messageResId;

    public abstract void onComplete();

    public static class InterstitialAdLoader {
        public InterstitialAdLoader(Context context) {
            if (InterstitialAdManager.interstitial == null) {
                InterstitialAdManager.interstitial = new l(context);
                InterstitialAdManager.interstitial.a(context.getResources().getString(InterstitialAdManager.messageResId));
            }
            loadAd();
        }

        /**
         * messageResId is overwritten on every call, but the string is read only when the
         * interstitial is first created, so a later id has no effect on an existing interstitial.
         */
        public static InterstitialAdLoader getInstance(int messageId, Context context) {
            InterstitialAdManager.messageResId = messageId;
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdLoader(context);
            }
            return InterstitialAdManager.instance;
        }

        // Requests a new ad unless one is already loaded or loading
        public final void loadAd() {
            if (!InterstitialAdManager.interstitial.a.b() && !InterstitialAdManager.interstitial.a.c()) {
                l ad = InterstitialAdManager.interstitial;
                vn2 requestBuilder = new vn2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                sn2 request = new sn2(requestBuilder);
                ad.a.a(request);
            }
        }

        public void showAd(final InterstitialAdManager callback) {
            if (InterstitialAdManager.interstitial.a.b()) {
                InterstitialAdManager.interstitial.a.d();
                // The registered listener runs onComplete and then requests the next ad, so the
                // caller continues only once H fires.
                InterstitialAdManager.interstitial.a(new c.e.b.b.a.c_2() {
                    @Override // c.e.b.b.a.c_2
                    public void H() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                        InterstitialAdLoader.this.loadAd();
                    }
                });
                return;
            }
            loadAd();
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
}
