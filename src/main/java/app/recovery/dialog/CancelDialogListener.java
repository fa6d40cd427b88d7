/*
 * Dialog button listener whose click only dismisses the dialog it belongs to. The button index is
 * not checked.
 */
package app.recovery.dialog;

import android.content.DialogInterface;

import com.ralravio.recuva.recovery.software.PermissionActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(PermissionActivity permissionActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
