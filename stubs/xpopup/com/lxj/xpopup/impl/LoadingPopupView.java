// Stand-in for the XPopup library (not served): asLoading's popup, a spinner with an optional text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context c = getContext();
        int pad = Ui.dp(c, 20);
        LinearLayout box = Ui.card(c, false);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(c));
        if (!TextUtils.isEmpty(title)) {
            box.addView(Ui.text(c, title, 14, Ui.DARK));
        }
        addView(box, new LayoutParams(-2, -2, Gravity.CENTER));
    }
}
