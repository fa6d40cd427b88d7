package com.ralravio.recuva.recovery.software;

import android.app.Activity;
import android.content.Intent;

import com.ralravio.recuva.recovery.software.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would: App, then the launcher SplashActivity, then the screen it opens.
 * Run it with: mvn -q test -Dtest=AppStart [-Dgrant=false]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        HostSupport.host(!"false".equals(System.getProperty("grant")));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = HostSupport.nextStarted();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        HostSupport.idle();
        List<String> texts = new ArrayList<>();
        HostSupport.texts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }
}
