/*
 * Plays one video file, named by the "path" intent extra, in a UniversalVideoView with its media
 * controller, and lets the user share or delete it. onCreate also passes the path to Glide for the
 * image view and starts playback at once. The delete and share flow matches the image preview: a
 * reused confirmation dialog routes its buttons to onClick, which deletes the file and finishes.
 * Share goes through MediaFileUtils.shareVideo.
 */
package com.ralravio.recuva.recovery.software;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.recovery.dialog.MediaFileUtils;

import com.bumptech.glide.Glide;
import com.leinardi.android.speeddial.SpeedDialView;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.io.File;

public class VideoPreview extends AppCompatActivity implements View.OnClickListener {
    public UniversalVideoView videoView;
    public UniversalMediaController mediaController;
    public String filePath;
    public Dialog deleteDialog;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        videoView = findViewById(R.id.video_view);
        mediaController = findViewById(R.id.media_controller);
        imageView = findViewById(R.id.image);
        filePath = getIntent().getStringExtra("path");
        Glide.with(this).load(filePath).into(imageView);
        // The controller is attached before the URI is set and playback starts, so the controls
        // are bound when the video begins.
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(filePath));
        videoView.start();
        // Built once and reused; onClick tells its yes and no buttons apart by view id.
        deleteDialog = new Dialog(this, R.style.Theme_Dialog);
        deleteDialog.setContentView(R.layout.delete_layout);
        deleteDialog.findViewById(R.id.yes).setOnClickListener(this);
        deleteDialog.findViewById(R.id.no).setOnClickListener(this);
        SpeedDialView speedDialView = findViewById(R.id.speedDial);
        speedDialView.setOnActionSelectedListener(actionItem -> {
            switch (actionItem.getId()) {
                case R.id.delete:
                    deleteDialog.show();
                    // Returning false lets the speed dial close after the action.
                    return false;
                case R.id.share:
                    // Argument order differs from the image share: activity first, then the path
                    // and a fixed "share" string.
                    MediaFileUtils.shareVideo(VideoPreview.this, filePath, "share");
                    return false;
                default:
                    return false;
            }
        });
        speedDialView.inflate(R.menu.menu_context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no:
                deleteDialog.dismiss();
                break;
            case R.id.yes:
                // Dismissed before finish() so the dialog window does not outlive the activity.
                deleteDialog.dismiss();
                try {
                    File fdelete = new File(filePath);
                    fdelete.delete();
                    // Reached only if no exception was thrown; otherwise the screen stays open
                    // after the stack trace is printed.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like Back.
        onBackPressed();
        return true;
    }
}
