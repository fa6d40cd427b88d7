/*
 * Shows a full-screen app-open ad when the app process comes to the foreground. The constructor
 * registers for per-activity callbacks, used only to track currentActivity, and for process
 * ON_START, which calls showAdIfAvailable. That method shows the cached ad if one exists, is under
 * four hours old and no ad is already showing; otherwise it calls loadAd. loadAd requests a new ad
 * unless a fresh one is cached, and its callback stores the ad together with its load time. The
 * content callback sets the static isShowingAd flag in b(); a() clears the flag and the cached ad,
 * then loads the next one.
 */
package com.ralravio.recuva.recovery.software.adsgoogle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import b.b.k.q;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.e.b.b.a.k;
import c.e.b.b.a.m;
import c.e.b.b.a.u.a_2;
import c.e.b.b.e.q.e_2;
import c.e.b.b.h.a.il2;
import c.e.b.b.h.a.lg2;
import c.e.b.b.h.a.lk2;
import c.e.b.b.h.a.nk2;
import c.e.b.b.h.a.sk2;
import c.e.b.b.h.a.sn2;
import c.e.b.b.h.a.va;
import c.e.b.b.h.a.vn2;
import c.e.b.b.h.a.zl2;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.ui.App;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so the flag is shared by all instances; it stops a second show while one ad is up.
     */
    public static boolean isShowingAd = false;
    public final App app;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;
    /**
     * Load time in epoch milliseconds, 0 until the first successful load; isAdAvailable measures
     * age from it.
     */
    public long loadTime = 0;

    public AppOpenManager(App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts, not for each
        // activity, so the ad is tied to returning to the app.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Read when the class is first loaded, so App.instance must already be set by then.
     */
    public static final String adUnitId = App.instance.getString(R.string.app_open_ad_unit_id);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is made for each load; the failure callback is empty, so a failed load
        // leaves appOpenAd as it was and the next foregrounding tries again.
        loadCallback =
                new a_2.a_3() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void a(a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void a(m loadAdError) {

                    }
                };
        vn2 requestBuilder = new vn2();
        requestBuilder.a("YOUR_TEST_DEVICE_ID");
        sn2 request = new sn2(requestBuilder);
        // Both arguments are checked before the loader is built.
        q.j.b(app, "Context cannot be null.");
        q.j.b(adUnitId, "adUnitId cannot be null.");
        va adapterCreator = new va();
        try {
            nk2 adSize = nk2.m();
            // Building and sending the request can throw RemoteException; it is logged and no ad
            // is stored.
            zl2 adManager = il2.j.b.a(app, adSize, adUnitId, adapterCreator);
            adManager.a(new sk2(1));
            adManager.a(new lg2(loadCallback));
            adManager.a(lk2.a(app, request));
        } catch (RemoteException e) {
            e_2.d("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Worked example: loaded at 1,000,000 ms and checked at 15,000,000 gives an age of
        // 14,000,000, under 14,400,000, so it is available. At 15,500,000 the age is 14,500,000,
        // so it is stale. The limit is four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            k fullScreenContentCallback =
                    new k() {
                        @Override
                        public void a() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;

                            AppOpenManager.this.loadAd();
                        }

                        @Override
                        public void a(c.e.b.b.a.a_2 adError) {
                        }

                        @Override
                        public void b() {
                            isShowingAd = true;
                        }
                    };

            // Shown in the activity last recorded by the activity callbacks below.
            appOpenAd.a(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            // Loading on a miss readies an ad for the next foregrounding, not the current one.
            AppOpenManager.this.loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the field follows the one in the
        // foreground.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even when the destroyed activity is not the current one.
        currentActivity = null;
    }
}
