/*
 * Exercises the settings screen: choosing a language and the rows that open links. setUp drops the
 * cached AppPreferences instance and stores language index 4 in the "data_app" preferences before
 * building the activity. This way the screen starts from a known language and not from one left by
 * an earlier test.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.media.scan.AppPreferences;

import com.ralravio.recuva.recovery.software.ui.activity.SettingActivity;
import com.ralravio.recuva.recovery.software.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    public SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        HostSupport.host(true);
        // Cleared before the preferences are written, so that the activity reads them again rather
        // than reusing an instance from a previous test.
        AppPreferences.instance = null;
        HostSupport.app().getSharedPreferences("data_app", 0).edit().putInt("languageindex", 4).commit();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void choosingALanguageStoresItAppliesItsLocaleAndRestarts() {
        // The stored index 4 is shown as "Français".
        assertEquals("Français", activity.tvLang.getText().toString());
        activity.findViewById(R.id.rlLanguage).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with the stored index already checked.
        assertEquals(4, dialog.getListView().getCheckedItemPosition());
        // Picking position 2 stores 2, switches the locale to "vi", and restarts from the splash
        // screen while settings finishes.
        dialog.getListView().performItemClick(null, 2, 2);
        HostSupport.idle();
        assertEquals(2, HostSupport.app().getSharedPreferences("data_app", 0).getInt("languageindex", -1));
        assertEquals("vi", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(SplashActivity.class.getName(), HostSupport.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateShareAndPolicyOpenTheirLinks() {
        // Rate and policy start view intents. Share wraps a send intent in a chooser, and its text
        // ends with this app's package id.
        activity.findViewById(R.id.rlRate).performClick();
        Intent rate = HostSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ralravio.recuva.recovery.software", rate.getDataString());
        activity.findViewById(R.id.rlPolicy).performClick();
        assertEquals(activity.getString(R.string.link_policy), HostSupport.nextStarted().getDataString());
        activity.findViewById(R.id.rlShare).performClick();
        Intent share = HostSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.ralravio.recuva.recovery.software"));
        activity.findViewById(R.id.rlMoreApp).performClick();
        // The more-apps row is expected to start nothing, so the next started intent is null.
        assertEquals(null, HostSupport.nextStarted());
    }
}
