/*
 * Dismisses its dialog when any button using it is clicked. The activity passed in is not kept.
 */
package app.recovery.dialog;

import android.content.DialogInterface;

import com.ralravio.recuva.recovery.software.PermissionActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(PermissionActivity permissionActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
