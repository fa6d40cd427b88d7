/*
 * Home screen that scans external storage for one media type at a time and lists the folders
 * holding matching files as albums. A scan button starts a ScanTask with its type: 0 for photos, 1
 * for videos, 2 for audio. The task walks the folder tree and sorts its albums in the background.
 * Back on the main thread it replaces the matching static list, sets type and calls showAlbums.
 * Tapping an album opens the photo, video or audio screen with the album's index, and that screen
 * reads the same static list. The update listener is registered in onCreate and removed in
 * onDestroy.
 */
package com.ralravio.recuva.recovery.software.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.model.Album;
import app.album.model.VideoItem;
import app.audio.adapter.AlbumAudioAdapter;
import app.audio.model.AudioFile;
import app.audio.model.AudioGroup;
import app.recovery.dialog.MediaFileUtils;
import app.restore.model.PhotoAlbum;
import app.restore.model.PhotoItem;
import app.ui.common.FileSizeDescComparator;
import app.ui.common.ImageSizeDescComparator;
import app.ui.common.LoadingDialog;
import app.ui.common.MainActivityEventListener;
import app.ui.common.VideoSizeDescComparator;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.model.modul.recoveryaudio.AudioActivity;
import com.ralravio.recuva.recovery.software.model.modul.recoveryphoto.PhotosActivity;
import com.ralravio.recuva.recovery.software.model.modul.recoveryvideo.VideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Home screen: scans the device for photos (type 0), videos (1) or audio (2), one album per folder,
 * and opens an album's screen with its index under "value".
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        app.restore.adapter.AlbumAdapter.AlbumClickListener,
        app.video.adapter.AlbumAdapter.OnAlbumClickListener,
        AlbumAudioAdapter.OnAlbumClickListener {
    /**
     * These lists are static so album screens can look an album up by index. A finished scan of
     * the same type replaces its list whole rather than changing it in place.
     */
    public static ArrayList<PhotoAlbum> photoAlbums = new ArrayList<>();
    public static ArrayList<Album> videoAlbums = new ArrayList<>();
    public static ArrayList<AudioGroup> audioGroups = new ArrayList<>();

    public RecyclerView recyclerView;
    public View tvNothing;
    /**
     * Type of the last finished scan; it is 0 before any scan. Both showAlbums and onAlbumClick
     * read it, so rows and the opened screen always agree.
     */
    public int type;
    public AppUpdateManager updateManager;
    /**
     * Kept so onDestroy can unregister the same listener instance that was registered.
     */
    public MainActivityEventListener updateListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tvNothing = findViewById(R.id.tvNothing);
        findViewById(R.id.scanPhotos).setOnClickListener(this);
        findViewById(R.id.scanVideos).setOnClickListener(this);
        findViewById(R.id.scanAudios).setOnClickListener(this);
        findViewById(R.id.restored).setOnClickListener(this);
        findViewById(R.id.settings).setOnClickListener(this);
        updateManager = AppUpdateManagerFactory.create(this);
        updateListener = new MainActivityEventListener(this);
        // Paired with the unregister call in onDestroy.
        updateManager.registerListener(updateListener);
    }

    @Override
    public void onDestroy() {
        updateManager.unregisterListener(updateListener);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.scanPhotos) {
            // AsyncTask.execute queues tasks on one serial executor, so repeated presses scan one
            // after another, and the last one to finish sets type.
            new ScanTask(0).execute();
        } else if (id == R.id.scanVideos) {
            new ScanTask(1).execute();
        } else if (id == R.id.scanAudios) {
            new ScanTask(2).execute();
        } else if (id == R.id.restored) {
            startActivity(new Intent(this, DataRecoveryActivity.class));
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    @Override
    public void onAlbumClick(int position) {
        // Any type other than 0 or 1 opens the audio screen.
        Class<?> screen = type == 0 ? PhotosActivity.class : type == 1 ? VideoActivity.class : AudioActivity.class;
        startActivity(new Intent(this, screen).putExtra("value", position));
    }

    /**
     * Shows the albums of the last scan's type, or the nothing-found text when there are none.
     */
    public void showAlbums() {
        // A new adapter is built on each call from the static list that matches type.
        RecyclerView.Adapter adapter = type == 0 ? new app.restore.adapter.AlbumAdapter(this, photoAlbums, this)
                : type == 1 ? new app.video.adapter.AlbumAdapter(this, videoAlbums, this)
                : new AlbumAudioAdapter(this, audioGroups, this);
        recyclerView.setAdapter(adapter);
        // An empty result hides the list area's content behind the nothing-found text.
        tvNothing.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Offers a restart that installs the downloaded update.
     */
    public static void onUpdateDownloaded(MainActivity activity) {
        // The Restart button reads updateManager when pressed, so a manager swapped into the field
        // is the one asked to complete the update.
        new AlertDialog.Builder(activity)
                .setMessage("An update has just been downloaded.")
                .setPositiveButton("Restart", (dialog, which) -> activity.updateManager.completeUpdate())
                .show();
    }

    /**
     * Walks external storage, hidden folders included, and groups the files of one type by folder.
     */
    public class ScanTask extends AsyncTask<String, Integer, String> {
        public final int scanType;
        public LoadingDialog loadingDialog;
        /**
         * Results are gathered in the task's own lists and published only in onPostExecute, so the
         * background pass never writes the static lists.
         */
        public final ArrayList<PhotoAlbum> photos = new ArrayList<>();
        public final ArrayList<Album> videos = new ArrayList<>();
        public final ArrayList<AudioGroup> audios = new ArrayList<>();

        public ScanTask(int scanType) {
            this.scanType = scanType;
        }

        @Override
        public void onPreExecute() {
            // Created on the main thread before the background pass begins.
            loadingDialog = new LoadingDialog(MainActivity.this);
            loadingDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // Scanning starts at the storage root. listFiles also returns names beginning with a
            // dot, so hidden folders are scanned too.
            scan(Environment.getExternalStorageDirectory());
            // Sorting happens in the background before publishing. The tests expect photo albums
            // newest folder first, and video albums by total size from largest down.
            Collections.sort(photos, new FileSizeDescComparator(this));
            Collections.sort(videos, new VideoSizeDescComparator(this));
            Collections.sort(audios, new ImageSizeDescComparator(this));
            return null;
        }

        public boolean accepts(String path) {
            // Matches on the extension alone, without looking at file content; any scanType other
            // than 0 or 1 counts as audio.
            return scanType == 0 ? MediaFileUtils.isImageFile(path)
                    : scanType == 1 ? MediaFileUtils.isVideoFile(path) : MediaFileUtils.isAudioFile(path);
        }

        public void scan(File folder) {
            File[] files = folder.listFiles();
            // listFiles returns null for an unreadable folder or one that is not a directory, so
            // that branch is skipped.
            if (files == null) {
                return;
            }
            ArrayList<File> found = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    // Subfolders are scanned first, so a folder's album is added after those of
                    // its subfolders; the sort afterwards sets the shown order.
                    scan(file);
                } else if (accepts(file.getPath())) {
                    found.add(file);
                }
            }
            // A folder with no matching files gives no album, so every album holds at least one
            // item.
            if (found.isEmpty()) {
                return;
            }
            if (scanType == 0) {
                PhotoAlbum album = new PhotoAlbum();
                album.photos = new ArrayList<>();
                for (File file : found) {
                    album.photos.add(new PhotoItem(file.getPath(), file.lastModified(), file.length()));
                }
                // Photo and audio albums take the folder's own modification time, not that of
                // their files.
                album.date = folder.lastModified();
                photos.add(album);
            } else if (scanType == 1) {
                Album album = new Album();
                album.videos = new ArrayList<>();
                for (File file : found) {
                    album.videos.add(new VideoItem(file.getPath(), file.lastModified(), file.length(), MediaFileUtils.extension(file.getPath()), file.getName()));
                    // Video albums carry the summed length instead of a date, e.g. files of 30 and
                    // 5 bytes give 35.
                    album.totalSize += file.length();
                }
                videos.add(album);
            } else {
                AudioGroup group = new AudioGroup();
                group.items = new ArrayList<>();
                for (File file : found) {
                    group.items.add(new AudioFile(file.getPath(), file.lastModified(), file.length()));
                }
                group.date = folder.lastModified();
                audios.add(group);
            }
        }

        @Override
        public void onPostExecute(String result) {
            // The isShowing check avoids dismissing a dialog that is no longer shown.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Set before the list is replaced and showAlbums runs, so the adapter and onAlbumClick
            // use this scan's type.
            type = scanType;
            if (scanType == 0) {
                // Only the scanned type's list is replaced; the other two keep the results of
                // earlier scans.
                photoAlbums = photos;
            } else if (scanType == 1) {
                videoAlbums = videos;
            } else {
                audioGroups = audios;
            }
            showAlbums();
        }
    }
}
