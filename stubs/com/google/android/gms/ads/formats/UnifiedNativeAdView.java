// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.e.b.b.a.w.l;

/** Native ad container that knows which child shows which asset. */
public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, stars, advertiser;
    public l nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setCallToActionView(View v) { callToAction = v; }
    public void setIconView(View v) { icon = v; }
    public void setStarRatingView(View v) { stars = v; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getStarRatingView() { return stars; }
    public View getAdvertiserView() { return advertiser; }

    public void setNativeAd(l nativeAd) {
        this.nativeAd = nativeAd;
    }
}
