/*
 * Shows the audio files found in a restore folder as a vertical list, or an empty-state layout
 * when there are none. onCreate builds the views and resolves the folder path from a string
 * resource. onResume then rebuilds the list from disk each time the screen returns, so files added
 * meanwhile appear. Files are ordered newest first, and hidden names, directories and non-audio
 * files are skipped.
 */
package com.ralravio.recuva.recovery.software.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.file.FileUtils;
import app.recovery.dialog.MediaFileUtils;
import app.recovery.adapter.VoiceAdapter;

import com.ralravio.recuva.recovery.software.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AudioListActivity extends AppCompatActivity {
    public List<File> arlData;
    public File restoreFolder;
    public RecyclerView list;
    public VoiceAdapter audiolistAdapter;
    public RelativeLayout rlNorecovered;

    @Override
    public void onResume() {
        super.onResume();
        arlData = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory, so a missing folder
        // leaves arlData empty and the empty layout is shown.
        if (restoreFolder != null && restoreFolder.exists() && restoreFolder.listFiles() != null) {
            File[] listFiles = restoreFolder.listFiles();
            // Newest first: a file modified at 12:00 sorts before one modified at 10:00.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : listFiles) {
                // Names starting with a dot are treated as hidden, and because File.equals
                // compares paths, no path enters arlData twice.
                if (!file.getName().startsWith(".") && !arlData.contains(file)) {
                    if (!file.isDirectory()) {
                        if (MediaFileUtils.isAudioFile(file.getPath())) {
                            arlData.add(file);
                        }
                    }
                }
            }
        }
        // Any exception while binding is printed, and the views keep whatever visibility they had.
        try {
            audiolistAdapter = new VoiceAdapter(this, arlData);
            list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            list.setAdapter(audiolistAdapter);
            audiolistAdapter.notifyDataSetChanged();
            // Exactly one of the list and the empty layout is visible.
            if (audiolistAdapter.getItemCount() > 0) {
                rlNorecovered.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                return;
            }
            list.setVisibility(View.GONE);
            rlNorecovered.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audio_list);
        initActionbar();
        list = findViewById(R.id.recycler_view);
        rlNorecovered = findViewById(R.id.not_found_layout);
        restoreFolder = new File(FileUtils.resolvePath(getString(R.string.restore_folder_path_audio)));
    }

    private void initActionbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back, returning to whatever screen started this one.
        onBackPressed();
        return true;
    }
}
