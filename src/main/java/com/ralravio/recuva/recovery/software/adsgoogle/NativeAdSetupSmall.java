/*
 * Frame layout that loads one native ad when created from layout XML and fills a
 * UnifiedNativeAdView with it. setup hides the layout and finds the hosting Activity. It then
 * builds a loader for the admob_native unit with NativeAdLoadedListener, video options and
 * InterstitialAdFailListener, and sends a request carrying the device_id string. bindNativeAd is
 * the static entry to populateAdView, which registers the asset views and then fills, hides or
 * collapses each from the ad. The one-argument constructor skips setup, so instances made in code
 * request nothing.
 */
package com.ralravio.recuva.recovery.software.adsgoogle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.b.k.q;

import c.e.b.b.a.d_2;
import c.e.b.b.a.s;
import c.e.b.b.a.t;
import c.e.b.b.a.w.l;
import c.e.b.b.e.q.e_2;
import c.e.b.b.h.a.b5;
import c.e.b.b.h.a.dk2;
import c.e.b.b.h.a.il2;
import c.e.b.b.h.a.j5;
import c.e.b.b.h.a.n2;
import c.e.b.b.h.a.va;
import c.e.b.b.h.a.wl2;
import app.ads.callbacks.NativeAdLoadedListener;
import app.ads.callbacks.InterstitialAdFailListener;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.ui.App;

public class NativeAdSetupSmall extends FrameLayout {


    public NativeAdSetupSmall(Context context) {
        super(context);
    }

    public NativeAdSetupSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public NativeAdSetupSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    public NativeAdSetupSmall(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    /**
     * Instance initializers run before the constructor body calls setup, so adId is set when setup
     * starts; setAdId called later does not affect a load already sent.
     */
    public String adId=App.instance.getString(R.string.admob_native);

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setup(Context context, AttributeSet set) {

        // Built with the one-argument constructor, which does not call setup, so making it cannot
        // recurse.
        NativeAdSetupSmall parent = new NativeAdSetupSmall(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        parent.setLayoutParams(params);
        // Both branches read the same resource; with attributes present, a missing resource or
        // null is logged and adId keeps its field value.
        if (set != null) {
            try {
                adId = getResources().getString(R.string.admob_native);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            } catch (Resources.NotFoundException nfe) {
                nfe.printStackTrace();
            }
        } else {
            adId = getResources().getString(R.string.admob_native);
        }

        // Returns null when no Activity sits under the context chain.
        Activity activity = findActivity(context);
        String adUnit = adId;
        // Hidden from the start; nothing in setup makes it visible again.
        setVisibility(GONE);
        q.j.b(activity, "context cannot be null");
        wl2 builder = il2.j.b.a(activity, adUnit, new va());

        NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(this, activity);
        // Each builder step catches RemoteException on its own, so a failure in one is logged and
        // the rest still run.
        try {
            builder.a(new j5(adLoadedListener));
        } catch (RemoteException e) {
            e_2.c("Failed to add google native ad listener", e);
        }
        t.a_2 videoOptionsBuilder = new t.a_2();
        videoOptionsBuilder.a = true;
        t videoOptions = new t(videoOptionsBuilder, null);

        c.e.b.b.a.w.e_2.a_2 adOptionsBuilder = new c.e.b.b.a.w.e_2.a_2();
        adOptionsBuilder.a(videoOptions);
        c.e.b.b.a.w.e_2 adOptions = adOptionsBuilder.a();

        try {
            builder.a(new n2(adOptions));
        } catch (RemoteException e) {
            e_2.c("Failed to specify native ad options", e);
        }
        InterstitialAdFailListener adListener = new InterstitialAdFailListener(this);
        try {
            builder.a(new dk2(adListener));
        } catch (RemoteException e) {
            e_2.c("Failed to set AdListener.", e);
        }

        d_2 adLoader;
        try {
            // If the loader cannot be built, the method returns without sending a request and the
            // view stays GONE.
            adLoader = new d_2(activity, builder.d1());
        } catch (RemoteException e) {
            e_2.b("Failed to build AdLoader.", e);
            return;
        }

        c.e.b.b.a.e_2.a_2 adRequestBuilder=new c.e.b.b.a.e_2.a_2();
        // The device_id string resource is passed to the request builder.
        adRequestBuilder.a(getResources().getString(R.string.device_id));
        adLoader.a(new c.e.b.b.a.e_2(adRequestBuilder));

    }

    /**
     * Example: a ContextThemeWrapper around an Activity returns that Activity after one recursive
     * call. For the Application, the base-context chain ends in a non-wrapper, so the result is
     * null.
     */
    public static Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Static entry for callers that hold the view but not a bound method.
     */
    public static void bindNativeAd(NativeAdSetupSmall self, l ad, UnifiedNativeAdView mNativeAdView) {
        self.populateAdView(ad, mNativeAdView);
    }

    public final void populateAdView(l nativeAd, UnifiedNativeAdView adView) {
        adView.findViewById(R.id.ad_headline);
        adView.findViewById(R.id.ad_call_to_action);
        // Asset views are registered before setNativeAd so the ad is tied to these views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // A missing body or call-to-action becomes INVISIBLE and keeps its layout space; a missing
        // icon becomes GONE and frees it.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        b5 nativeAdImpl = (b5) nativeAd;
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // A null rating hides the stars; otherwise the number is converted to float for the
        // RatingBar.
        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view is filled and registered.
        adView.setNativeAd(nativeAd);

        s vc = nativeAd.f();

        // Registers an empty callback when vc.a() is true, so video events cause no action.
        if (vc.a()) {

            vc.a(new s.a_2() {
                @Override
                public void a() {

                }
            });
        }

    }

}
