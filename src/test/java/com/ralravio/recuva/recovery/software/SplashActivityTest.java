/*
 * Checks under Robolectric that SplashActivity routes by storage permission: with it granted it
 * starts MainActivity and finishes, and after READ_EXTERNAL_STORAGE is denied it starts
 * PermissionActivity.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;
import com.ralravio.recuva.recovery.software.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startOpensHomeWhenStorageIsGrantedElseThePermissionScreen() throws Exception {
        HostSupport.host(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), HostSupport.nextStarted().getComponent().getClassName());
        // The splash must also be finishing after it starts the home screen.
        assertTrue(splash.isFinishing());

        // Denying the permission before the second build sends the splash down the other branch.
        org.robolectric.Shadows.shadowOf(HostSupport.app()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(PermissionActivity.class.getName(), HostSupport.nextStarted().getComponent().getClassName());
    }
}
