/*
 * Shows the photos of one album from MainActivity's static scan results in a three-column grid and
 * restores the checked ones in a background task. When the task reports it has finished, the
 * result screen opens with type 0 and the task's progress as "value". The album index arrives in
 * the "value" extra, and the task is kept in restoreTask so the callback can read its progress.
 */
package com.ralravio.recuva.recovery.software.model.modul.recoveryphoto;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.restore.adapter.PhotoAdapter;
import app.restore.task.RestoreTask;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;
import com.ralravio.recuva.recovery.software.ui.activity.RestoreResultActivity;

/**
 * The photos of one album (the "value" extra) in a grid; the checked ones are restored.
 */
public class PhotosActivity extends AppCompatActivity implements RestoreTask.RestoreListener {
    public PhotoAdapter adapter;
    public RestoreTask restoreTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photos);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The index points into MainActivity.photoAlbums from the last photo scan; a missing extra
        // falls back to 0.
        adapter = new PhotoAdapter(this, MainActivity.photoAlbums.get(getIntent().getIntExtra("value", 0)).photos);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        findViewById(R.id.btnRestore).setOnClickListener(view -> {
            // The selection is taken at press time, and the field is replaced on every press.
            restoreTask = new RestoreTask(this, adapter.getSelectedPhotos(), this);
            restoreTask.execute();
        });
    }

    @Override
    public void onRestoreFinished() {
        // Type 0 matches MainActivity's photo scan type, and progress is read only after the task
        // has finished.
        startActivity(new Intent(this, RestoreResultActivity.class).putExtra("type", 0).putExtra("value", restoreTask.progress));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back.
        onBackPressed();
        return true;
    }
}
