// Stand-in for the XPopup library (not served): asInputConfirm's popup, the confirm box with an
// input field; "确定" hands the typed text to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    private final CharSequence hint;
    private final OnInputConfirmListener inputListener;
    private EditText input;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence hint,
                                 OnInputConfirmListener inputListener) {
        super(context, title, null, null, null);
        this.hint = hint;
        this.inputListener = inputListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        input = new EditText(getContext());
        input.setHint(hint);
        input.setTextColor(Ui.DARK);
        input.setSingleLine(true);
        box.addView(input, box.getChildCount() - 1);
    }

    @Override
    void onConfirmClick() {
        if (inputListener != null) inputListener.onConfirm(input.getText().toString());
    }
}
