/*
 * A modal progress dialog with a fixed style and layout; newDialog only wraps the constructor.
 */
package com.dordatec.common.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dordatec.common.R;

/**
 * Small spinner box shown while a request runs (AbsActivity / BaseFragment showWaitingDialog).
 */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Context context) {
        super(context, R.style.WaitingDialog);
        setContentView(R.layout.dialog_waiting);
        // Outside taps do not dismiss it, but the back key still can, because cancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
    }

    public static WaitingDialog newDialog(Context context) {
        return new WaitingDialog(context);
    }
}
