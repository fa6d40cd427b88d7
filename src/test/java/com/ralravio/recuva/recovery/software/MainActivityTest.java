/*
 * Robolectric tests of the home screen, run against small files written under the emulated
 * external storage. They cover each scan's albums, order and row texts, tapping rows to open album
 * screens, the empty case, the flexible update dialog and the ad slots on start. Before each test,
 * HostSupport.host runs with storage granted. The scan helper builds a fresh activity, clicks a
 * scan button and loops the main looper until the list has an adapter. That adapter is set only
 * when the background scan finishes.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.AdResultListener;

import c.e.d.n.o.p0;
import c.e.d.n.o.t0;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.ralravio.recuva.recovery.software.adsgoogle.CornerAdImage;
import com.ralravio.recuva.recovery.software.adsgoogle.NativeAdSetupSmall;
import com.ralravio.recuva.recovery.software.model.modul.recoveryaudio.AudioActivity;
import com.ralravio.recuva.recovery.software.model.modul.recoveryphoto.PhotosActivity;
import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public MainActivity activity;

    @Before
    public void setUp() throws Exception {
        HostSupport.host(true);
    }

    public void scan(int button) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(button).performClick();
        // The list has no adapter until showAlbums runs after the background pass, so its presence
        // marks the end of the scan.
        HostSupport.idleUntil(() -> activity.recyclerView.getAdapter() != null);
    }

    public String rowText(int row, int id) {
        // Scrolling and one idle pass lay the row out; otherwise findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        activity.recyclerView.scrollToPosition(row);
        HostSupport.idle();
        return ((TextView) activity.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void photoScanMakesOneAlbumPerFolderNewestFirstWithHiddenFoldersAndNoOtherFiles() throws Exception {
        HostSupport.file("DCIM/a.jpg", 10, 1000);
        // The upper-case extension still counts as an image, while notes.txt is left out.
        HostSupport.file("DCIM/b.PNG", 10, 1000);
        HostSupport.file("DCIM/notes.txt", 10, 1000);
        HostSupport.file("Pictures/c.jpg", 10, 1000);
        HostSupport.file(".thumbs/d.gif", 10, 1000).getParentFile().setLastModified(2000);
        HostSupport.file("Pictures/c.jpg", 10, 1000).getParentFile().setLastModified(1000);
        // Each folder's time is set after its last file is written: DCIM 3000, .thumbs 2000,
        // Pictures 1000.
        new File(HostSupport.file("DCIM/a.jpg", 10, 1000).getParent()).setLastModified(3000);
        scan(R.id.scanPhotos);

        // Three albums: DCIM, the hidden .thumbs folder, and Pictures.
        assertEquals(3, MainActivity.photoAlbums.size());
        // Row 0 is DCIM, the newest folder, and its two images a.jpg and b.PNG give "2 Pictures".
        assertEquals("2 Pictures", rowText(0, R.id.tv_folder2));
        // Next come .thumbs at 2000 and then Pictures at 1000.
        assertTrue(MainActivity.photoAlbums.get(1).photos.get(0).path.endsWith(".thumbs/d.gif"));
        assertTrue(MainActivity.photoAlbums.get(2).photos.get(0).path.endsWith("Pictures/c.jpg"));
        assertEquals(View.GONE, activity.tvNothing.getVisibility());
    }

    @Test
    public void videoScanOrdersAlbumsByTotalSize() throws Exception {
        HostSupport.file("Movies/a.mp4", 10, 1000);
        HostSupport.file("Camera/b.mp4", 30, 1000);
        HostSupport.file("Camera/c.avi", 5, 1000);
        scan(R.id.scanVideos);

        // Camera holds 30 + 5 = 35 bytes, so it comes before Movies with 10.
        assertEquals(35, MainActivity.videoAlbums.get(0).getTotalSize());
        assertEquals(10, MainActivity.videoAlbums.get(1).getTotalSize());
        // Camera's row counts its two files.
        assertEquals("2 Videos", rowText(0, R.id.tv_folder2));
    }

    @Test
    public void tappingAnAlbumRowOpensItsScreenWithItsIndex() throws Exception {
        HostSupport.file("Music/a.mp3", 10, 1000).getParentFile().setLastModified(2000);
        HostSupport.file("Voice/b.m4a", 10, 1000).getParentFile().setLastModified(1000);
        scan(R.id.scanAudios);
        assertEquals("1 Audio", rowText(1, R.id.tvDate));
        // Rebinding every row and then expecting exactly one decoration on the nested list checks
        // that binding again adds none.
        activity.recyclerView.getAdapter().notifyDataSetChanged();
        HostSupport.idle();
        assertEquals(1, ((RecyclerView) activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view_list)).getItemDecorationCount());
        // The row click reaches onAlbumClick with position 1, which becomes the "value" extra.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = HostSupport.nextStarted();
        assertEquals(AudioActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("value", -1));

        HostSupport.file("DCIM/a.jpg", 10, 1000);
        activity.findViewById(R.id.scanPhotos).performClick();
        // The test waits on type rather than the adapter, because the adapter is still set from
        // the audio scan.
        HostSupport.idleUntil(() -> activity.type == 0);
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The same row position now opens the photo screen, since the screen follows the latest
        // scan's type.
        assertEquals(PhotosActivity.class.getName(), HostSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void scanOfEmptyStorageSaysNothingWasFound() throws Exception {
        // With no media files written, the scan yields no albums.
        scan(R.id.scanVideos);
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.tvNothing.getVisibility());
    }

    @Test
    public void downloadedUpdateOffersARestartThatCompletesIt() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Play Store is not here: the library's own fake takes its place, with the listener
        // the screen registered.
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        // The screen's own listener is moved from the real manager onto the fake, so any dialog
        // comes from the listener the screen built.
        activity.updateManager.unregisterListener(activity.updateListener);
        activity.updateManager = store;
        store.registerListener(activity.updateListener);
        store.setUpdateAvailable(2);
        store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, activity, 0);
        store.userAcceptsUpdate();
        store.downloadStarts();
        HostSupport.idle();
        // No dialog appears while the download is still running.
        assertNull(ShadowDialog.getLatestDialog());

        store.downloadCompletes();
        HostSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(store.isInstallSplashScreenVisible());
        // Restart calls completeUpdate on the field, which now holds the fake, and the fake shows
        // its install splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostSupport.idle();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void adSlotsStayEmptyWhileTheAppOpenAdIsAskedForOnStart() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        activity = home.get();
        HostSupport.idle();
        List<String> appOpen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            appOpen.add(item.msg);
        }
        assertTrue(appOpen.contains("Can not show ad."));
        assertTrue(appOpen.contains("onStart"));
        ViewGroup root = (ViewGroup) activity.recyclerView.getParent();
        // The two ad views are taken as the last two children of the list's parent, so the
        // layout's child order matters here.
        NativeAdSetupSmall nativeAd = (NativeAdSetupSmall) root.getChildAt(root.getChildCount() - 2);
        CornerAdImage cornerAd = (CornerAdImage) root.getChildAt(root.getChildCount() - 1);
        assertEquals(View.GONE, nativeAd.getVisibility());
        assertFalse(cornerAd.adVisible);
        assertTrue(cornerAd.getAnimation() != null);
        cornerAd.performClick();
        // With no ad loaded, clicking the corner image starts no activity.
        assertNull(HostSupport.nextStarted());
        home.pause().stop().destroy();
        // After the activity is destroyed, no listener in these registrations may still hold the
        // corner ad view.
        for (p0 registration : t0.b.registrations) {
            assertNotSame(cornerAd, ((AdResultListener) registration.listener).image);
        }
    }
}
