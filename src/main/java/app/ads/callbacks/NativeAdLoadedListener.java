/*
 * Fills a NativeAdSetupSmall container once a native ad arrives: the container is made visible, a
 * fresh UnifiedNativeAdView is inflated from ad_unified_fix, bindNativeAd fills it with the ad,
 * and it replaces whatever the container held.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.view.View;

import c.e.b.b.a.w.l;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.adsgoogle.NativeAdSetupSmall;

public class NativeAdLoadedListener implements l.a_2 {
    public final Activity activity;
    public final NativeAdSetupSmall container;

    public NativeAdLoadedListener(NativeAdSetupSmall container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override // c.e.b.b.a.w.l.a_2
    public void a(l nativeAd) {
        // The container is shown before its content is swapped.
        this.container.setVisibility(View.VISIBLE);
        UnifiedNativeAdView inflate = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_fix, null);
        NativeAdSetupSmall.bindNativeAd(this.container, nativeAd, inflate);
        // Clearing first keeps exactly one ad view in the container when ads arrive more than
        // once.
        this.container.removeAllViews();
        this.container.addView(inflate);
    }
}
