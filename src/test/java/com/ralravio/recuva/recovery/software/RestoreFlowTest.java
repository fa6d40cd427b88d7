/*
 * Runs the restore screens for photos, videos and audio from start to end on real files. The
 * helpers write small files under Media, put them into the static lists on MainActivity that the
 * screens read, and open a screen with 0 as the "value" extra. The tests then tick rows in the
 * recycler list and press restore. Results are checked in two places: the copies in the Restored
 * folders under external storage, and the count that RestoreResultActivity shows. Its intent
 * carries type 0 for photos, 1 for videos and 2 for audio. The lists are static, so each helper
 * replaces its list before opening the screen.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.album.model.Album;
import app.album.model.VideoItem;
import app.audio.model.AudioFile;
import app.audio.model.AudioGroup;
import app.restore.model.PhotoAlbum;
import app.restore.model.PhotoItem;

import com.ralravio.recuva.recovery.software.model.modul.recoveryaudio.AudioActivity;
import com.ralravio.recuva.recovery.software.model.modul.recoveryphoto.PhotosActivity;
import com.ralravio.recuva.recovery.software.model.modul.recoveryvideo.FileInfoActivity;
import com.ralravio.recuva.recovery.software.model.modul.recoveryvideo.VideoActivity;
import com.ralravio.recuva.recovery.software.ui.activity.DataRecoveryActivity;
import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;
import com.ralravio.recuva.recovery.software.ui.activity.RestoreResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RestoreFlowTest {
    @Before
    public void setUp() throws Exception {
        HostSupport.host(true);
    }

    /**
     * The content written is the file's own name, so a copy can be matched to its source by
     * reading its bytes back.
     */
    public static File media(String name, int size) throws Exception {
        File file = HostSupport.file("Media/" + name, size, 1000);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    /**
     * Copies land in one folder per media kind directly under the external storage root. An empty
     * name gives the folder itself.
     */
    public static File restored(String folder, String name) {
        return new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
    }

    /**
     * Each helper adds exactly one album or group and passes 0, so the screen works on that single
     * entry.
     */
    public static <T extends Activity> T open(Class<T> screen, int value) {
        T activity = Robolectric.buildActivity(screen, new Intent(HostSupport.app(), screen).putExtra("value", value)).setup().get();
        // Idles after setup so that work queued while the screen was created has run before the
        // test reads or clicks the list.
        HostSupport.idle();
        return activity;
    }

    public static void clickRow(Activity activity, int row, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The row must already be laid out; findViewHolderForAdapterPosition returns null for a
        // row that is not bound, and the call would then throw.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    /** Opens the result screen that the restore started and returns the number it shows. */
    public static String result(Activity from, int type) throws Exception {
        Intent intent = HostSupport.awaitStarted(from);
        assertEquals(RestoreResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        // The result screen is built from the captured intent, as the system would launch it, and
        // tvStatus holds the restored count as text.
        Activity result = Robolectric.buildActivity(RestoreResultActivity.class, intent).setup().get();
        return ((TextView) result.findViewById(R.id.tvStatus)).getText().toString();
    }

    /**
     * Three photos are made, a PNG between two JPGs. Picking rows 0 and 1 therefore covers a name
     * that keeps its extension and one that gains ".jpg".
     */
    public static PhotosActivity photos() throws Exception {
        PhotoAlbum album = new PhotoAlbum();
        album.photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "x.png", "c.jpg"}) {
            album.photos.add(new PhotoItem(media(name, 4).getPath(), 1000, 5));
        }
        MainActivity.photoAlbums = new ArrayList<>();
        MainActivity.photoAlbums.add(album);
        return open(PhotosActivity.class, 0);
    }

    @Test
    public void checkedPhotosAreCopiedWithJpgAddedToOtherNamesAndTheResultLeadsToRestoredFiles() throws Exception {
        PhotosActivity photos = photos();
        // On the photo screen a tap on the card selects the row: a.jpg and x.png are picked and
        // c.jpg is left unticked.
        clickRow(photos, 0, R.id.album_card);
        clickRow(photos, 1, R.id.album_card);
        photos.findViewById(R.id.btnRestore).performClick();

        Intent intent = HostSupport.awaitStarted(photos);
        // x.png is saved as x.png.jpg with its bytes unchanged, a.jpg keeps its name, and the
        // unticked c.jpg is not copied, so the count is 2.
        assertArrayEquals("x.png".getBytes(), Files.readAllBytes(restored("RestoredPhotos", "x.png.jpg").toPath()));
        assertTrue(restored("RestoredPhotos", "a.jpg").exists());
        assertFalse(restored("RestoredPhotos", "c.jpg").exists());
        Activity result = Robolectric.buildActivity(RestoreResultActivity.class, intent).setup().get();
        assertEquals("2", ((TextView) result.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("File Restored to\n/RestoredPhotos", ((TextView) result.findViewById(R.id.tvPath)).getText().toString());
        // Done leads to the recovery hub and closes the result screen.
        result.findViewById(R.id.done).performClick();
        assertEquals(DataRecoveryActivity.class.getName(), HostSupport.nextStarted().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    public static VideoActivity videos() throws Exception {
        Album album = new Album();
        album.videos = new ArrayList<>();
        for (String name : new String[]{"clip.avi", "b.mp4", "c.mp4"}) {
            // The extension passed is the text after the first dot, for example "avi" from
            // "clip.avi". Each video is given a size of 2048.
            album.videos.add(new VideoItem(media(name, 8).getPath(), 1000, 2048, name.substring(name.indexOf('.') + 1), name));
        }
        MainActivity.videoAlbums = new ArrayList<>();
        MainActivity.videoAlbums.add(album);
        return open(VideoActivity.class, 0);
    }

    @Test
    public void checkedVideosAreCopiedOnlyOnceTheRestoreIsConfirmed() throws Exception {
        VideoActivity videos = videos();
        // On the video screen rows are ticked with the checkbox, because the card opens the
        // details screen instead.
        clickRow(videos, 0, R.id.cbSelected);
        clickRow(videos, 1, R.id.cbSelected);
        videos.findViewById(R.id.btnRestore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        HostSupport.idle();
        Thread.sleep(1500);
        HostSupport.idle();
        // With an empty name this checks the RestoredVideos folder itself, so a cancelled restore
        // must not even create it.
        assertFalse(restored("RestoredVideos", "").exists());

        videos.findViewById(R.id.btnRestore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed restore counts 2. clip.avi is stored as clip.avi.mp4 with its bytes
        // intact, b.mp4 keeps its name, and c.mp4 was never ticked.
        assertEquals("2", result(videos, 1));
        assertArrayEquals("clip.avi".getBytes(), Files.readAllBytes(restored("RestoredVideos", "clip.avi.mp4").toPath()));
        assertTrue(restored("RestoredVideos", "b.mp4").exists());
        assertFalse(restored("RestoredVideos", "c.mp4").exists());
    }

    @Test
    public void videoCardShowsItsDetailsAndRestoresThatOneVideo() throws Exception {
        VideoActivity videos = videos();
        // A tap on the card of row 2 opens the details for c.mp4 and copies nothing yet.
        clickRow(videos, 2, R.id.album_card);
        Intent intent = HostSupport.nextStarted();
        FileInfoActivity info = Robolectric.buildActivity(FileInfoActivity.class, intent).setup().get();
        assertEquals("c.mp4", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        // 2048 bytes show as "2.0 KB": 2048 / 1024 = 2, with one decimal place.
        assertEquals("2.0 KB", ((TextView) info.findViewById(R.id.tvSize)).getText().toString());
        info.findViewById(R.id.btnRestore).performClick();
        // A restore from the details screen copies only that video, so the count is 1 and b.mp4 is
        // not copied.
        assertEquals("1", result(info, 1));
        assertTrue(restored("RestoredVideos", "c.mp4").exists());
        assertFalse(restored("RestoredVideos", "b.mp4").exists());
    }

    @Test
    public void copiesThatFailAreNotCountedAsRestored() throws Exception {
        PhotosActivity photos = photos();
        clickRow(photos, 0, R.id.album_card);
        clickRow(photos, 1, R.id.album_card);
        // Deleting the source of a ticked row before the restore makes that copy fail. Two rows
        // are ticked but only one copy succeeds, so the count is 1.
        new File(MainActivity.photoAlbums.get(0).photos.get(1).path).delete();
        photos.findViewById(R.id.btnRestore).performClick();
        assertEquals("1", result(photos, 0));

        VideoActivity videos = videos();
        clickRow(videos, 0, R.id.cbSelected);
        clickRow(videos, 1, R.id.cbSelected);
        new File(MainActivity.videoAlbums.get(0).videos.get(1).path).delete();
        videos.findViewById(R.id.btnRestore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("1", result(videos, 1));

        // Row 1 is b.mp4, whose source was deleted above. Restoring it alone gives 0 and leaves no
        // copy.
        clickRow(videos, 1, R.id.album_card);
        FileInfoActivity info = Robolectric.buildActivity(FileInfoActivity.class, HostSupport.nextStarted()).setup().get();
        info.findViewById(R.id.btnRestore).performClick();
        assertEquals("0", result(info, 1));
        assertFalse(restored("RestoredVideos", "b.mp4").exists());

        AudioActivity audios = audios();
        clickRow(audios, 0, R.id.cbSelect);
        clickRow(audios, 2, R.id.cbSelect);
        // Index 2 is c.m4a, the second ticked audio row, so only a.mp3 can be copied.
        new File(MainActivity.audioGroups.get(0).items.get(2).path).delete();
        audios.findViewById(R.id.btnRestore).performClick();
        assertEquals("1", result(audios, 2));
    }

    public static AudioActivity audios() throws Exception {
        AudioGroup group = new AudioGroup();
        group.items = new ArrayList<>();
        for (String name : new String[]{"a.mp3", "b.wav", "c.m4a"}) {
            group.items.add(new AudioFile(media(name, 4).getPath(), 1000, 4));
        }
        MainActivity.audioGroups = new ArrayList<>();
        MainActivity.audioGroups.add(group);
        return open(AudioActivity.class, 0);
    }

    @Test
    public void checkedAudioFilesAreCopied() throws Exception {
        AudioActivity audios = audios();
        // Audio rows are ticked with cbSelect. Rows 0 and 2 are a.mp3 and c.m4a, so b.wav must
        // stay behind.
        clickRow(audios, 0, R.id.cbSelect);
        clickRow(audios, 2, R.id.cbSelect);
        audios.findViewById(R.id.btnRestore).performClick();
        assertEquals("2", result(audios, 2));
        // Audio copies keep their original names, with no extension added.
        assertArrayEquals("c.m4a".getBytes(), Files.readAllBytes(restored("RestoredAudios", "c.m4a").toPath()));
        assertFalse(restored("RestoredAudios", "b.wav").exists());
    }

    @Test
    public void audioRowOpensTheFileThroughTheAppsFileProvider() throws Exception {
        AudioActivity audios = audios();
        // A tap on an audio card opens a chooser instead of restoring. The inner view intent
        // points at Media/b.wav through a content URI from the app's provider authority.
        clickRow(audios, 1, R.id.album_card);
        Intent chooser = HostSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.ralravio.recuva.recovery.software.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/Media/b.wav"));
    }
}
