/*
 * Shows one image file full screen, taken from the "path" intent extra, and lets the user share or
 * delete it. onCreate loads the path with Glide and builds one confirmation dialog whose yes and
 * no buttons call back into this activity's onClick. It also wires the speed-dial actions: delete
 * opens that dialog and share hands the same path to MediaFileUtils. Confirming removes the file
 * and closes the screen, so filePath must be set before either action can run.
 */
package com.ralravio.recuva.recovery.software;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.recovery.dialog.MediaFileUtils;

import com.bumptech.glide.Glide;
import com.leinardi.android.speeddial.SpeedDialView;

import java.io.File;

public class ImagePreview extends AppCompatActivity implements View.OnClickListener {
    public String filePath;
    public Dialog deleteDialog;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        imageView = findViewById(R.id.image);
        // Without the extra, filePath is null; new File(null) then throws a NullPointerException,
        // which the catch around the delete absorbs.
        filePath = getIntent().getStringExtra("path");
        Glide.with(this).load(filePath).into(imageView);
        // Built once and reused for every delete request; onClick tells its two buttons apart by
        // view id.
        deleteDialog = new Dialog(this, R.style.Theme_Dialog);
        deleteDialog.setContentView(R.layout.delete_layout);
        deleteDialog.findViewById(R.id.yes).setOnClickListener(this);
        deleteDialog.findViewById(R.id.no).setOnClickListener(this);
        SpeedDialView speedDialView = findViewById(R.id.speedDial);
        speedDialView.setOnActionSelectedListener(actionItem -> {
            switch (actionItem.getId()) {
                case R.id.delete:
                    deleteDialog.show();
                    // Returning false lets the speed dial close after an action instead of staying
                    // expanded.
                    return false;
                case R.id.share:
                    MediaFileUtils.shareImage(filePath, ImagePreview.this);
                    return false;
                default:
                    return false;
            }
        });
        // The delete and share ids matched in the listener above come from this menu resource.
        speedDialView.inflate(R.menu.menu_context);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like Back, returning to whatever screen opened this one.
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no:
                deleteDialog.dismiss();
                break;
            case R.id.yes:
                deleteDialog.dismiss();
                try {
                    File fdelete = new File(filePath);
                    // The boolean result of delete() is not read, so the activity finishes whether
                    // or not the file was removed.
                    fdelete.delete();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
