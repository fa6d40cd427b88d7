/*
 * Routing screen with no layout of its own: it opens PermissionActivity when storage read access
 * is still needed, and MainActivity otherwise.
 */
package com.ralravio.recuva.recovery.software.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralravio.recuva.recovery.software.PermissionActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts as true and is cleared only when the check below passes.
        boolean needsPermission = true;
        // Runtime permissions exist only from API 23. Below that, or when read access is granted,
        // PermissionActivity is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            needsPermission = false;
        }
        Intent intent = needsPermission ? new Intent(this, PermissionActivity.class) : new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the stack, so Back from the next screen does not return
        // here.
        finish();
    }
}
