/*
 * Builds the app's blocking loading dialog from R.layout.dialog_loading with the WaitingDialog
 * style. Neither the back key nor an outside tap closes it.
 */
package com.dordatec.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dordatec.common.R;

public class DialogUitl {

    /**
     * A loading box (spinner + "加载中…"), not cancellable; the caller shows and dismisses it.
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, null);
    }

    /**
     * Same, with text instead of "加载中…" (when text is not null).
     */
    public static Dialog loadingDialog(Context context, String text) {
        Dialog dialog = new Dialog(context, R.style.WaitingDialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The layout must hold a TextView with the id text; with null, the layout's own text
        // stays.
        if (text != null) {
            ((TextView) dialog.findViewById(R.id.text)).setText(text);
        }
        return dialog;
    }
}
