package app.ui.common;

import android.app.Dialog;
import android.content.Context;

import com.ralravio.recuva.recovery.software.R;

public class LoadingDialog extends Dialog
{
    /**
     * The dialog cannot be cancelled by back press or by touching outside, so the owner must
     * dismiss it.
     */
    public LoadingDialog(Context context)
    {
        super(context, R.style.Theme_AppCompat_DayNight_Dialog);
        // 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
        requestWindowFeature(1);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_loading_dialog);
    }
}
