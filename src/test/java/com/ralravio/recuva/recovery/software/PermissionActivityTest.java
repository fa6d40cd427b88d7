/*
 * Drives the storage permission screen through its request and each kind of answer. The done
 * button asks for both storage permissions with request code 3. A grant starts the main screen and
 * finishes. A denial shows a dialog whose text and positive action depend on whether the system
 * would still show a rationale. setUp prepares the host through HostSupport and builds a fresh
 * activity for each test; askAndAnswer and dialog are the shared steps of the denial tests.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * The order matters, because assertArrayEquals compares the requested permissions element by
     * element, so read must be asked for before write.
     */
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public PermissionActivity activity;

    @Before
    public void setUp() throws Exception {
        HostSupport.host(false);
        activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    /** Clicks done, checks the request, and answers it as the system would. */
    public ShadowActivity.PermissionsRequest askAndAnswer(boolean rationale) {
        activity.findViewById(R.id.done).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // The rationale flag is set on the shadow package manager before the result is delivered,
        // so that the denial handling sees the chosen value.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, rationale);
        // Both result codes are -1, the platform's denied value, so this is a full denial of both
        // permissions.
        activity.onRequestPermissionsResult(3, STORAGE, new int[]{-1, -1});
        return request;
    }

    /**
     * Fails unless the latest dialog shows exactly this message, so the wording is part of what
     * each denial test checks.
     */
    public AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void grantOpensHomeAndFinishes() {
        activity.findViewById(R.id.done).performClick();
        // The grant is made on the shadow application before the result arrives, so the real
        // permission state agrees with the result codes of 0.
        shadowOf(HostSupport.app()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(3, STORAGE, new int[]{0, 0});
        assertEquals(MainActivity.class.getName(), HostSupport.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denialWithRationaleExplainsAndAllowAsksAgain() {
        ShadowActivity.PermissionsRequest first = askAndAnswer(true);
        dialog("You have denied permission. Read storage permission needed to recover Media into device storage.")
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostSupport.idle();
        // assertNotSame shows that a second request was recorded, rather than the first one being
        // read again; its code is still 3.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void denialForGoodPointsToThisAppsSettings() {
        // With no rationale the denial counts as permanent, and the dialog's positive button opens
        // this app's details page in system settings.
        askAndAnswer(false);
        dialog("You have selected never ask permission. Allow permission manually from settings.")
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostSupport.idle();
        Intent intent = HostSupport.nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:com.ralravio.recuva.recovery.software", intent.getDataString());
    }
}
