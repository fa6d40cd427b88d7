/*
 * A loading dialog with no title that cannot be dismissed by back or by outside touches. Callers
 * use the tvNumber view in its layout to show restore progress.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.ralravio.recuva.recovery.software.R;

public class LoadingDialog extends Dialog
{
    public LoadingDialog(Context context)
    {
        // The dialog uses the AppCompat DayNight dialog theme.
        super(context, R.style.Theme_AppCompat_DayNight_Dialog);
        // Must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Callers calling setCancelable(false) again changes nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_loading_dialog);
    }
}
