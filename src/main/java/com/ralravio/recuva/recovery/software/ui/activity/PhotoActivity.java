/*
 * Lists image files from the photo restore folder in a two-column grid, falling back to an
 * empty-state layout. The folder is resolved once in onCreate, and onResume rescans it every time
 * the screen becomes visible, so the grid reflects the folder's current contents. The scan keeps
 * non-hidden regular files that MediaFileUtils.isImageFile accepts, most recently modified first.
 */
package com.ralravio.recuva.recovery.software.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.file.FileUtils;
import app.recovery.dialog.MediaFileUtils;
import app.recovery.adapter.ImageAdapter;

import com.ralravio.recuva.recovery.software.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoActivity extends AppCompatActivity {
    public List<File> arlData;
    public File restoreFolder;
    public RecyclerView list;
    public ImageAdapter imgAdapter;
    public RelativeLayout rlNorecovered;

    @Override
    public void onResume() {
        super.onResume();
        arlData = new ArrayList<>();
        // A null from listFiles means the folder is absent or unreadable, so the scan is skipped
        // and the empty layout ends up visible.
        if (restoreFolder != null && restoreFolder.exists() && restoreFolder.listFiles() != null) {
            File[] listFiles = restoreFolder.listFiles();
            // Reverse last-modified order: files changed at 09:00, 11:00 and 10:00 come out as
            // 11:00, 10:00, 09:00.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : listFiles) {
                if (!file.getName().startsWith(".") && !arlData.contains(file)) {
                    if (!file.isDirectory()) {
                        if (MediaFileUtils.isImageFile(file.getPath())) {
                            arlData.add(file);
                        }
                    }
                }
            }
        }
        try {
            imgAdapter = new ImageAdapter(this, arlData);
            // A new two-column grid manager and a new adapter are attached on every resume,
            // replacing the previous ones.
            list.setLayoutManager(new GridLayoutManager(this, 2));
            list.setAdapter(imgAdapter);
            imgAdapter.notifyDataSetChanged();
            // The grid shows only when at least one image was found.
            if (imgAdapter.getItemCount() > 0) {
                rlNorecovered.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                return;
            }
            list.setVisibility(View.GONE);
            rlNorecovered.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Failures are only logged, and visibility stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo);
        initActionbar();
        list = findViewById(R.id.recycler_view);
        rlNorecovered = findViewById(R.id.not_found_layout);
        // onResume depends on this field, which is set here because onCreate always runs before
        // the first onResume.
        restoreFolder = new File(FileUtils.resolvePath(getString(R.string.restore_folder_path_photo)));
    }

    private void initActionbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
