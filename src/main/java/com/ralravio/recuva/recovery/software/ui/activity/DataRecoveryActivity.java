/*
 * Hub screen with photo, video and audio buttons. Audio and video first show an interstitial
 * through InterstitialAdManager and open their list screen from its onComplete callback. Photo
 * opens PhotoActivity at once. Back and Up both start MainActivity and finish this activity
 * instead of popping the stack.
 */
package com.ralravio.recuva.recovery.software.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callbacks.InterstitialAdManager;

import com.ralravio.recuva.recovery.software.R;

public class DataRecoveryActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // Starting MainActivity explicitly rather than calling super means Back always lands
        // there, and finish removes this screen from the stack.
        startActivity(new Intent(DataRecoveryActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.audios:
                // The loader is fetched per ad unit string resource. Navigation runs only inside
                // onComplete, not when showAd returns, so the list opens after the ad step ends.
                InterstitialAdManager.InterstitialAdLoader.getInstance(R.string.admob_interstitial_ad, this).showAd(new InterstitialAdManager() {
                    @Override
                    public void onComplete() {
                        DataRecoveryActivity.this.startActivity(new Intent(DataRecoveryActivity.this, AudioListActivity.class));
                    }
                });
                return;
            case R.id.images:
                startActivity(new Intent(DataRecoveryActivity.this, PhotoActivity.class));
                return;
            case R.id.videos:
                InterstitialAdManager.InterstitialAdLoader.getInstance(R.string.admob_interstitial_ad, this).showAd(new InterstitialAdManager() {
                    @Override
                    public void onComplete() {
                        DataRecoveryActivity.this.startActivity(new Intent(DataRecoveryActivity.this, VideoListActivity.class));
                    }
                });
                return;
            // Clicks from any other view are ignored.
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_data_recovery);
        initActionbar();
        // Only these three views send clicks to onClick.
        findViewById(R.id.images).setOnClickListener(this);
        findViewById(R.id.videos).setOnClickListener(this);
        findViewById(R.id.audios).setOnClickListener(this);
    }

    private void initActionbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same route as Back.
        startActivity(new Intent(DataRecoveryActivity.this, MainActivity.class));
        finish();
        return true;
    }
}
