package com.ralravio.recuva.recovery.software.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralravio.recuva.recovery.software.PermissionActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean needsPermission = true;
        // Runtime permissions exist only from API 23. Below that, or when the check returns 0
        // (granted), PermissionActivity is skipped.
        if (Build.VERSION.SDK_INT < 23 || androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            needsPermission = false;
        }
        Intent intent = needsPermission ? new Intent(this, PermissionActivity.class) : new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finished at once so back never returns to the splash.
        finish();
    }
}
