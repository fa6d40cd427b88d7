/*
 * Full-screen gate that asks for external-storage read and write permissions before entering
 * MainActivity. Tapping done calls requestStoragePermission. The result handler matches request
 * code 3 and re-checks the read permission itself rather than reading grantResults. If read is
 * granted it starts MainActivity and finishes. Otherwise it shows a dialog that either offers
 * another request, when a rationale may be shown, or points to settings when the user chose not to
 * be asked again. The button behaviour lives in listener classes that receive this activity.
 */
package com.ralravio.recuva.recovery.software;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.recovery.dialog.PermissionConfirmListener;
import app.recovery.dialog.DismissDialogListener;
import app.recovery.dialog.SettingsClickListener;
import app.recovery.dialog.CancelDialogListener;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Self reference set in onCreate; the static request method and the result handler both use it
     * as the activity, so it must be set before either runs.
     */
    public PermissionActivity permissionActivity;
    /**
     * Ties the permission result to this request; a result with any other code is ignored.
     */
    public int requestCode = 3;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);
        permissionActivity = this;

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStoragePermission(PermissionActivity.this);
            }
        });
    }
    /**
     * Static, so it takes the activity explicitly; both permissions are asked for in one system
     * dialog.
     */
    public static void requestStoragePermission(PermissionActivity permissionActivity) {
        ActivityCompat.requestPermissions(permissionActivity.permissionActivity,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                permissionActivity.requestCode
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == this.requestCode) {
            // Only READ is checked, so being granted read alone is enough to continue.
            boolean readStoragePermission = (ContextCompat.checkSelfPermission(permissionActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED);
            if (!readStoragePermission) {
                // True after a plain denial and false once the user picked "don't ask again"; that
                // choice decides which dialog is shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("You have denied permission. Read storage permission needed to recover Media into device storage.");
                    builder.setPositiveButton("Allow", new PermissionConfirmListener(this));
                    builder.setNegativeButton("Cancel", new DismissDialogListener(this));
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("You have selected never ask permission. Allow permission manually from settings.");
                    builder.setPositiveButton("Settings", new SettingsClickListener(this));
                    builder.setNegativeButton("Cancel", new CancelDialogListener(this));
                    builder.show();
                }
            } else {
                // Finishing removes the gate from the back stack, so Back from MainActivity does
                // not return here.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

}
