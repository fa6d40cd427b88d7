/*
 * Lists the audio files of one group from MainActivity's static scan results and restores the
 * checked ones in a background task, then opens the result screen with type 2 and the copied
 * count. The group index arrives in the "value" extra. The task is kept in restoreTask because the
 * callback reads its copiedCount from there.
 */
package com.ralravio.recuva.recovery.software.model.modul.recoveryaudio;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.adapter.AudioListAdapter;
import app.restore.audio.RestoreAudioTask;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;
import com.ralravio.recuva.recovery.software.ui.activity.RestoreResultActivity;

/**
 * The audio files of one group (the "value" extra); the checked ones are restored.
 */
public class AudioActivity extends AppCompatActivity implements RestoreAudioTask.AudioRestoreCallback {
    public AudioListAdapter adapter;
    public RestoreAudioTask restoreTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audios);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The index points into MainActivity.audioGroups as the last audio scan left it. A missing
        // extra falls back to 0, and an index outside the list throws.
        adapter = new AudioListAdapter(this, MainActivity.audioGroups.get(getIntent().getIntExtra("value", 0)).items);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        findViewById(R.id.btnRestore).setOnClickListener(view -> {
            // The selection is read when the button is pressed. Each press builds a new task, and
            // the field always holds the latest one.
            restoreTask = new RestoreAudioTask(this, adapter.getSelectedFiles(), this);
            restoreTask.execute();
        });
    }

    @Override
    public void onRestoreComplete() {
        // Type 2 is the same number MainActivity uses for audio scans.
        startActivity(new Intent(this, RestoreResultActivity.class).putExtra("type", 2).putExtra("value", restoreTask.copiedCount));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's Up arrow behaves like Back, so it returns to the screen that opened this
        // one.
        onBackPressed();
        return true;
    }
}
