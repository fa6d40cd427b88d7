/*
 * Application entry point. It keeps itself in the static instance field and starts Audience
 * Network. Outside that SDK's ad process, it passes an empty callback to o.a, creates an
 * AppOpenManager, and configures and runs a builder from y1.f.
 */
package com.ralravio.recuva.recovery.software.ui;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import c.e.b.b.a.o;
import c.e.b.b.a.z.c_2;
import c.g.g1;
import c.g.y1;

import com.facebook.ads.AudienceNetworkAds;
import com.ralravio.recuva.recovery.software.adsgoogle.AppOpenManager;

public class App extends MultiDexApplication {
    public static Context instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AudienceNetworkAds.initialize(this);
        // Audience Network can run ads in a separate process that also creates this Application,
        // so returning here keeps the remaining setup in the main process only.
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            return;
        }
        o.a(this, new c_2() {
            public void a(c.e.b.b.a.z.b_2 initializationStatus) {
            }
        });
        new AppOpenManager(this);
        y1.h builder = y1.f(this);
        builder.a(y1.p.Notification);
        builder.a(true);
        builder.a(new y1.n() {
            public void a(g1 result) {
            }
        });
        builder.a();
    }
}
