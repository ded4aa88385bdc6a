// Stand-in for the Android-PickerView library (not served): a Dialog at the bottom of the screen
// holding a top bar (cancel, title, submit) and a row of wheels, or the caller's own layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout contentContainer;
    /** The wheels, left to right. */
    protected final List<WheelView> wheels = new ArrayList<>();
    /** The built-in submit button; null with a custom layout. */
    protected TextView btnSubmit;

    protected BasePickerView(PickerOptions options, int wheelCount) {
        this.options = options;
        this.context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
            // Every WheelView in the custom layout becomes a column, depth-first in layout order.
            // The library instead finds its wheels in the custom layout by their library ids.
            collectWheels(custom);
        } else {
            contentContainer.addView(createTopBar());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < wheelCount; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                wheels.add(wheel);
            }
            contentContainer.addView(row);
        }
        for (WheelView wheel : wheels) {
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
        }

        // This stub always builds a Dialog, placed in the centre when isDialog is set and at the
        // bottom otherwise. The library uses a Dialog only when isDialog is set. Otherwise it adds
        // the picker to the activity's decor view with slide-in and slide-out animations.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    private View createTopBar() {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setId(com.bigkoo.pickerview.R.id.rv_topbar);
        bar.setBackgroundColor(options.bgColorTitle);
        int pad = dp(15);

        TextView cancel = button(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, pad);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, dp(44));
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, lp);

        TextView title = button(options.textContentTitle, options.textColorTitle, options.textSizeTitle, pad);
        lp = new RelativeLayout.LayoutParams(-2, dp(44));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, lp);

        // Only the top bar carries a library id here, so findViewById cannot reach the buttons or
        // the title. In the library they carry the ids btnSubmit, btnCancel and tvTitle.
        btnSubmit = button(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, pad);
        btnSubmit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        lp = new RelativeLayout.LayoutParams(-2, dp(44));
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(btnSubmit, lp);
        return bar;
    }

    private TextView button(String text, int color, int sp, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    private void collectWheels(View v) {
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectWheels(g.getChildAt(i));
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The wheel at index, or null when the custom layout has fewer wheels. */
    protected WheelView wheel(int index) {
        return index < wheels.size() ? wheels.get(index) : null;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** Delivers the current selection to the listener, as the submit button does. */
    public abstract void returnData();
}
