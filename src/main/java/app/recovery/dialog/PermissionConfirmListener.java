/*
 * Keeps the activity it is given and, on a click of any button, calls
 * PermissionActivity.requestStoragePermission with that activity to ask for storage access.
 */
package app.recovery.dialog;

import android.content.DialogInterface;

import com.ralravio.recuva.recovery.software.PermissionActivity;

public class PermissionConfirmListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public PermissionConfirmListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PermissionActivity.requestStoragePermission(this.activity);
    }
}
