/*
 * Dialog button handler that opens the system's app-details settings page for the held activity's
 * package, whichever button was pressed.
 */
package app.recovery.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ralravio.recuva.recovery.software.PermissionActivity;

/**
 * Opens this app's details screen in the system settings, where storage access can be granted.
 */
public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public SettingsClickListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with the package name is how ACTION_APPLICATION_DETAILS_SETTINGS is
        // told which app's page to open.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
