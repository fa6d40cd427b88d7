/*
 * Lists the videos of one album from MainActivity.videoAlbums and restores the checked ones after
 * the user confirms. A press passes through three nested listener classes, each holding the
 * activity. RestoreClickListener shows the dialog. ConfirmListener starts a VideoListRestoreTask
 * on the adapter's selection and stores it in the activity. RestoreCallback then opens the result
 * screen with type 1 and that task's progress. The callback reads the task back from the activity,
 * so the task must be stored before it runs.
 */
package com.ralravio.recuva.recovery.software.model.modul.recoveryvideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.restore.task2.VideoListRestoreTask;
import app.video.adapter.VideoAdapter;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;
import com.ralravio.recuva.recovery.software.ui.activity.RestoreResultActivity;

/**
 * The videos of one album (the "value" extra); the checked ones are restored once confirmed.
 */
public class VideoActivity extends AppCompatActivity {
    public VideoAdapter adapter;
    public VideoListRestoreTask restoreTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_videos);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The index from the "value" extra points into the static video list from the last video
        // scan; a missing extra falls back to 0.
        adapter = new VideoAdapter(this, MainActivity.videoAlbums.get(getIntent().getIntExtra("value", 0)).videos);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        // The press does not restore anything yet; it only opens the confirmation dialog.
        findViewById(R.id.btnRestore).setOnClickListener(new RestoreClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Asks before restoring the checked videos.
     */
    public static class RestoreClickListener implements View.OnClickListener {
        public final VideoActivity activity;

        public RestoreClickListener(VideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Restore the selected videos?");
            builder.setPositiveButton("Restore", new ConfirmListener(activity));
            // A null listener leaves Cancel to simply dismiss the dialog without starting a task.
            builder.setNegativeButton("Cancel", null);
            builder.show();
        }

        /**
         * Runs only for the positive button, so the selection is read after confirming rather than
         * when Restore was first pressed.
         */
        public static class ConfirmListener implements DialogInterface.OnClickListener {
            public final VideoActivity activity;

            public ConfirmListener(VideoActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Stored on the activity before execute, because RestoreCallback reads
                // activity.restoreTask to get the progress.
                activity.restoreTask = new VideoListRestoreTask(activity, activity.adapter.getSelectedVideos(), new RestoreCallback(activity));
                activity.restoreTask.execute();
            }

            public static class RestoreCallback implements VideoListRestoreTask.ListRestoreCallback {
                public final VideoActivity activity;

                public RestoreCallback(VideoActivity activity) {
                    this.activity = activity;
                }

                public void onRestoreFinished() {
                    // Type 1 is the same number FileInfoActivity sends for a video, and the value
                    // is the stored task's progress.
                    activity.startActivity(new Intent(activity, RestoreResultActivity.class).putExtra("type", 1).putExtra("value", activity.restoreTask.progress));
                }
            }
        }
    }
}
