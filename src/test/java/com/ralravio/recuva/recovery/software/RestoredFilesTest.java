/*
 * Covers the screens for files that are already restored: the hub that links to the photo, video
 * and audio lists, those lists, and the preview screens opened from them. Test files are made with
 * HostSupport.file in RestoredPhotos, RestoredVideos and RestoredAudios. listed reads back what a
 * list screen shows, and action opens a preview's speed dial and taps one of its buttons. Each
 * step of navigation is followed by reading the next started intent.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.leinardi.android.speeddial.FabWithLabelView;
import com.ralravio.recuva.recovery.software.ui.activity.AudioListActivity;
import com.ralravio.recuva.recovery.software.ui.activity.DataRecoveryActivity;
import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;
import com.ralravio.recuva.recovery.software.ui.activity.PhotoActivity;
import com.ralravio.recuva.recovery.software.ui.activity.VideoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RestoredFilesTest {
    @Before
    public void setUp() throws Exception {
        HostSupport.host(true);
    }

    /**
     * Fails with a NullPointerException if no activity was started since the last read.
     */
    public static String started() {
        return HostSupport.nextStarted().getComponent().getClassName();
    }

    @Test
    public void hubOpensEachListAndReturnsHome() {
        DataRecoveryActivity hub = Robolectric.buildActivity(DataRecoveryActivity.class).setup().get();
        hub.findViewById(R.id.images).performClick();
        assertEquals(PhotoActivity.class.getName(), started());
        hub.findViewById(R.id.videos).performClick();
        assertEquals(VideoListActivity.class.getName(), started());
        hub.findViewById(R.id.audios).performClick();
        assertEquals(AudioListActivity.class.getName(), started());
        // Up navigation and back both lead to the main screen, and back also finishes the hub.
        hub.onSupportNavigateUp();
        assertEquals(MainActivity.class.getName(), started());
        hub.onBackPressed();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(hub.isFinishing());
    }

    public static List<File> listed(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Exactly one of the not-found layout and the list may be visible, and the assertion below
        // checks that they never agree.
        boolean empty = activity.findViewById(R.id.not_found_layout).getVisibility() == View.VISIBLE;
        assertEquals(empty, list.getVisibility() != View.VISIBLE);
        // An empty screen yields an empty list. Otherwise the double cast returns the adapter's
        // files field as a List of File, whatever its declared element type.
        return empty ? Arrays.asList() : (List<File>) (List<?>) ((app.recovery.adapter.ImageAdapter) list.getAdapter()).files;
    }

    @Test
    public void listsShowOnlyTheirKindNewestFirstOrTheNotFoundLayout() throws Exception {
        File older = HostSupport.file("RestoredPhotos/old.jpg", 4, 1000);
        // The third argument sets the order: new.png with 3000 must come before old.jpg with 1000.
        File newer = HostSupport.file("RestoredPhotos/new.png", 4, 3000);
        // A hidden file, a video and a folder named like an image all sit in the photo folder, and
        // none of them may appear; the video list likewise leaves out its jpg.
        HostSupport.file("RestoredPhotos/.hidden.jpg", 4, 5000);
        HostSupport.file("RestoredPhotos/clip.mp4", 4, 5000);
        HostSupport.file("RestoredPhotos/sub.jpg/a.jpg", 4, 5000);
        File video = HostSupport.file("RestoredVideos/clip.mp4", 4, 2000);
        HostSupport.file("RestoredVideos/a.jpg", 4, 2000);
        assertEquals(Arrays.asList(newer, older), listed(PhotoActivity.class));
        assertEquals(Arrays.asList(video), listed(VideoListActivity.class));

        // The audio list starts empty. After a file is added, pause and resume must refresh it to
        // one item, so the list is reloaded on resume.
        ActivityController<AudioListActivity> audio = Robolectric.buildActivity(AudioListActivity.class).setup();
        assertEquals(View.VISIBLE, audio.get().findViewById(R.id.not_found_layout).getVisibility());
        HostSupport.file("RestoredAudios/a.mp3", 4, 2000);
        audio.pause().resume();
        assertEquals(1, audio.get().audiolistAdapter.getItemCount());
    }

    public static void action(Activity preview, int id) {
        // The dial is opened first, because the action buttons are looked up inside it; the idle
        // afterwards lets the click's queued work run.
        preview.<com.leinardi.android.speeddial.SpeedDialView>findViewById(R.id.speedDial).open();
        ((FabWithLabelView) preview.findViewById(R.id.speedDial).findViewById(id)).getFab().performClick();
        HostSupport.idle();
    }

    @Test
    public void imagePreviewSharesAndDeletesOnlyOnYes() throws Exception {
        File image = HostSupport.file("RestoredPhotos/a.jpg", 4, 1000);
        Activity list = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        HostSupport.idle();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = HostSupport.nextStarted();
        assertEquals(ImagePreview.class.getName(), open.getComponent().getClassName());
        ImagePreview preview = Robolectric.buildActivity(ImagePreview.class, open).setup().get();
        HostSupport.idle();

        action(preview, R.id.share);
        Intent chooser = HostSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());

        action(preview, R.id.delete);
        // Delete asks first. No keeps the file and the screen, while yes removes the file and
        // finishes the preview.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        preview.deleteDialog.findViewById(R.id.no).performClick();
        assertTrue(image.exists());
        assertFalse(preview.isFinishing());
        action(preview, R.id.delete);
        preview.deleteDialog.findViewById(R.id.yes).performClick();
        assertFalse(image.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void audioRowPlaysInTheVideoPreviewWhichSharesAndDeletes() throws Exception {
        File audio = HostSupport.file("RestoredAudios/a.mp3", 4, 1000);
        Activity list = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        HostSupport.idle();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = HostSupport.nextStarted();
        assertEquals(VideoPreview.class.getName(), open.getComponent().getClassName());
        VideoPreview preview = Robolectric.buildActivity(VideoPreview.class, open).setup().get();
        HostSupport.idle();
        assertTrue(preview.videoView.isPlaying());

        action(preview, R.id.share);
        Intent send = HostSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        action(preview, R.id.delete);
        preview.deleteDialog.findViewById(R.id.yes).performClick();
        assertFalse(audio.exists());
        assertTrue(preview.isFinishing());
    }
}
