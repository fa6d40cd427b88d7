/*
 * Settings screen with rows to rate the app on the Play Store, share it, open the policy link and
 * pick a language. initViews must run first because updateLanguageLabel and setClickListeners use
 * the views it looks up. Choosing a language saves its index under "languageindex" in
 * AppPreferences and maps it to a locale code. It then updates the resource configuration and
 * restarts the app flow from SplashActivity.
 */
package com.ralravio.recuva.recovery.software.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;


import app.util.file.FileUtils;
import app.media.scan.AppPreferences;

import com.ralravio.recuva.recovery.software.R;

import java.util.Locale;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout rlLangue;
    public RelativeLayout rlMoreApp;
    public RelativeLayout rlPolicy;
    public RelativeLayout rlRate;
    public RelativeLayout rlShare;
    public Toolbar toolbar;
    public TextView tvLang;

    /**
     * Maps a dialog index to a locale code, saving the index first: 0 en, 1 pt, 2 vi, 3 ru, 4 fr,
     * 5 ar, 6 es. For example, index 3 saves 3 and calls setLocale with "ru".
     */
    public void applyLanguage(int i) {
        // Index 0 keeps this default.
        String code = "en";
        if (i == 0) {
            AppPreferences.getInstance(this).saveLanguageIndex(0);
        } else if (i == 1) {
            AppPreferences.getInstance(this).saveLanguageIndex(1);
            code = "pt";
        } else if (i == 2) {
            AppPreferences.getInstance(this).saveLanguageIndex(2);
            code = "vi";
        } else if (i == 3) {
            AppPreferences.getInstance(this).saveLanguageIndex(3);
            code = "ru";
        } else if (i == 4) {
            AppPreferences.getInstance(this).saveLanguageIndex(4);
            code = "fr";
        } else if (i == 5) {
            AppPreferences.getInstance(this).saveLanguageIndex(5);
            code = "ar";
        } else if (i != 6) {
            return;
        } else {
            AppPreferences.getInstance(this).saveLanguageIndex(6);
            code = "es";
        }
        setLocale(code);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlRate) {
            // Opens the Play Store page through any app that handles the https link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralravio.recuva.recovery.software")));
        } else if (id == R.id.rlLanguage) {
            showLanguageDialog();
        } else if (id == R.id.rlShare) {
            FileUtils.shareApp(this);
        } else if (id == R.id.rlPolicy) {
            String string = getString(R.string.link_policy);
            // If no app can open the policy link, the exception is swallowed and nothing is shown.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(string)));
            } catch (Exception ignored) {
            }
        }
    }

    public void setClickListeners() {
        rlMoreApp.setOnClickListener(this);
        rlRate.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        rlPolicy.setOnClickListener(this);
        rlLangue.setOnClickListener(this);
    }

    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.setting));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvLang = findViewById(R.id.tvLanguage);
        rlMoreApp = findViewById(R.id.rlMoreApp);
        rlRate = findViewById(R.id.rlRate);
        rlShare = findViewById(R.id.rlShare);
        rlPolicy = findViewById(R.id.rlPolicy);
        rlLangue = findViewById(R.id.rlLanguage);
    }

    public void setLocale(String str) {
        // Changing the locale on the configuration affects this activity's resources.
        // SplashActivity is started and this screen finished so that the following screens are
        // created under the new locale.
        Locale locale = new Locale(str);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    public void showLanguageDialog() {
        // The label shown and the index passed to applyLanguage refer to the same entry.
        final String[] languages = getResources().getStringArray(R.array.arrLanguage);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.language_setting);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The label updates before applyLanguage restarts the app flow.
                SettingActivity.this.tvLang.setText(languages[i]);
                SettingActivity.this.applyLanguage(i);
                dialogInterface.dismiss();
            }
        };
        // The stored index, default 0, preselects the matching row, and tapping a row applies it
        // immediately with no confirm button.
        builder.setSingleChoiceItems(languages, AppPreferences.getInstance(this).preferences.getInt("languageindex", 0), listener);
        // The empty listener relies on the dialog's default dismiss on button press.
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    public void updateLanguageLabel() {
        // The saved index is used directly as a position in arrLanguage, so the array's order must
        // match the codes in applyLanguage; for example, index 2 shows the array's third entry.
        tvLang.setText(getResources().getStringArray(R.array.arrLanguage)[AppPreferences.getInstance(this).preferences.getInt("languageindex", 0)]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        // initViews comes first because the other two calls would hit null fields otherwise.
        initViews();
        updateLanguageLabel();
        setClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up only finishes, returning to the previous screen.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
