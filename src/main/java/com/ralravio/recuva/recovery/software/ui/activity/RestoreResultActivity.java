/*
 * Confirms a restore by showing the count passed in the "value" extra and the folder the files
 * went to. The "type" extra picks the title and folder: 0 photo, 1 video, 2 audio. onCreate calls
 * setupToolbarForType before setupResultViews because the latter reads folderPath, which the
 * former sets. Done starts DataRecoveryActivity and finishes this screen.
 */
package com.ralravio.recuva.recovery.software.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.ralravio.recuva.recovery.software.R;

public class RestoreResultActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public int type = 0;
    public String title = "";
    public String folderPath = "";

    @Override
    public void onBackPressed() {
        // Routing through the dispatcher lets any registered OnBackPressedCallback take the event.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void setupResultViews() {
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done opens the recovery hub as a new screen rather than returning to the
                // previous one.
                startActivity(new Intent(RestoreResultActivity.this, DataRecoveryActivity.class));
                finish();
            }
        });
        // A missing count extra shows as 0.
        int intExtra = getIntent().getIntExtra("value", 0);
        ((TextView) findViewById(R.id.tvStatus)).setText(String.valueOf(intExtra));
        ((TextView) findViewById(R.id.tvPath)).setText("File Restored to\n/" + folderPath);
    }

    public void setupToolbarForType() {
        type = getIntent().getIntExtra("type", 0);
        toolbar = findViewById(R.id.toolbar);
        // Any other type leaves title and folderPath empty, so the toolbar is untitled and the
        // path line reads just a slash.
        if (type == 0) {
            title = getString(R.string.photo_recovery);
            folderPath = getString(R.string.restore_folder_path_photo);
        }
        if (type == 1) {
            title = getString(R.string.video_recovery);
            folderPath = getString(R.string.restore_folder_path_video);
        }
        if (type == 2) {
            title = getString(R.string.audio_recovery);
            folderPath = getString(R.string.restore_folder_path_audio);
        }
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_restore_result);
        setupToolbarForType();
        setupResultViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar Up button.
        if (menuItem.getItemId() == android.R.id.home) {
            // super still runs after Back, and its return value is passed on.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
