/*
 * Shows one video passed whole, as a serialized VideoItem, in the "ojectVideo" extra. The screen
 * shows its thumbnail, name, path, formatted size, date added and type, with a button that
 * restores this single video in a background task. When the task finishes, the result screen opens
 * with type 1 and value 1 if the task's restored flag is set, otherwise 0.
 */
package com.ralravio.recuva.recovery.software.model.modul.recoveryvideo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.album.model.VideoItem;
import app.restore.task2.VideoRestoreTask;

import app.util.file.FileUtils;

import com.bumptech.glide.Glide;
import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.ui.activity.RestoreResultActivity;

import java.text.DateFormat;

/**
 * Details of one video (the "ojectVideo" extra), which can be restored on its own.
 */
public class FileInfoActivity extends AppCompatActivity implements VideoRestoreTask.OnFinishedListener {
    public VideoItem video;
    public VideoRestoreTask restoreTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_file_info);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without this extra, video is null and the next line throws.
        video = (VideoItem) getIntent().getSerializableExtra("ojectVideo");
        Glide.with(this).load("file://" + video.path).into((ImageView) findViewById(R.id.iv_image));
        ((TextView) findViewById(R.id.tvName)).setText(video.getTitle());
        ((TextView) findViewById(R.id.tvPath)).setText(video.path);
        ((TextView) findViewById(R.id.tvSize)).setText(FileUtils.formatSize(video.getSize()));
        ((TextView) findViewById(R.id.tvDate)).setText(DateFormat.getDateInstance().format(video.dateAdded));
        ((TextView) findViewById(R.id.tvType)).setText(video.getType());
        findViewById(R.id.btnRestore).setOnClickListener(view -> {
            // A new task is made on each press and kept in the field so onFinished can read its
            // restored flag.
            restoreTask = new VideoRestoreTask(this, video, this);
            restoreTask.execute();
        });
    }

    @Override
    public void onFinished() {
        // The boolean becomes a count of 1 or 0, so the result screen gets a number as it does
        // from the list screens.
        startActivity(new Intent(this, RestoreResultActivity.class).putExtra("type", 1).putExtra("value", restoreTask.restored ? 1 : 0));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
