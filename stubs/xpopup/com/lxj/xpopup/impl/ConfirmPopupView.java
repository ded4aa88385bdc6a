// Stand-in for the XPopup library (not served): asConfirm's popup, a white box with title, content
// and "取消"/"确定" buttons that call the listeners and then dismiss (when autoDismiss).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    /** The white box; InputConfirmPopupView adds its field to it. */
    LinearLayout box;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context c = getContext();
        int pad = Ui.dp(c, 20);
        box = Ui.card(c, false);
        box.setPadding(pad, pad, pad, 0);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = Ui.text(c, title, 18, Ui.DARK);
            titleView.getPaint().setFakeBoldText(true);
            box.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = Ui.text(c, content, 15, Ui.DARK);
            contentView.setPadding(0, Ui.dp(c, 10), 0, 0);
            box.addView(contentView);
        }
        LinearLayout buttons = new LinearLayout(c);
        TextView cancel = Ui.text(c, "取消", 16, 0xFF666666);
        TextView confirm = Ui.text(c, "确定", 16, 0xFF1E88E5);
        for (TextView button : new TextView[]{cancel, confirm}) {
            button.setPadding(0, Ui.dp(c, 16), 0, Ui.dp(c, 16));
            buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        }
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (popupInfo.autoDismiss) dismiss();
        });
        confirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) dismiss();
        });
        box.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        addView(box, new LayoutParams((int) (XPopupUtils.getAppWidth(c) * 0.8f), -2, Gravity.CENTER));
    }

    void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }
}
