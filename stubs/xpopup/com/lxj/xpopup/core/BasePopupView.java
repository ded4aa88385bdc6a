// Stand-in for the XPopup library (not served): base of all popups. show() lays the popup over the
// Activity's content (android.R.id.content) as a full-size, dimmed overlay that takes every touch;
// the content view (getImplLayoutId(), inflated on first show) is placed by the subclass's gravity
// and limited by getMaxWidth()/getMaxHeight() when they are > 0. A tap outside the content and the
// back key (the overlay holds the focus, so it sees the key first) dismiss it, as the options say.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    private static final XPopupCallback NO_CALLBACK = new SimpleCallback();

    public PopupInfo popupInfo = new PopupInfo();
    private final int gravity;
    private boolean showing;
    private boolean created;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        this(context, Gravity.CENTER);
    }

    /** gravity places the content; Gravity.FILL makes it fill the screen. */
    protected BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setBackgroundColor(0x80000000);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * The popup appears and goes at once here; XPopup's show and dismiss play the popup's enter
     * and exit animations.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null) return this;
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(-1, -1));
        showing = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() > 0) {
                View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                LayoutParams lp = (LayoutParams) impl.getLayoutParams();
                if (gravity == Gravity.FILL) lp.width = lp.height = LayoutParams.MATCH_PARENT;
                if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = gravity;
                addView(impl);
            }
            onCreate();
            callback().onCreated(this);
        }
        callback().beforeShow(this);
        EditText input = popupInfo.autoOpenSoftInput ? findEditText(this) : null;
        if (input != null) {
            input.requestFocus();
            post(() -> inputMethods().showSoftInput(input, 0));
        } else {
            requestFocus();
        }
        onShow();
        callback().onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        removeCallbacks(dismissTask);
        callback().beforeDismiss(this);
        inputMethods().hideSoftInputFromWindow(getWindowToken(), 0);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            // The popup below, if any, takes the focus (and so the back key) again.
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof BasePopupView) {
                    parent.getChildAt(i).requestFocus();
                    break;
                }
            }
        }
        onDismiss();
        callback().onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    public void delayDismiss(long delay) {
        postDelayed(dismissTask, delay);
    }

    /** The content view (the inflated getImplLayoutId()), or null before the first show. */
    public View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, on the first show (again after onDestroy), with the content view in place. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Drops the content view; the next show inflates it and runs onCreate again. */
    protected void onDestroy() {
        removeAllViews();
        created = false;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View impl = getPopupImplView();
        if (impl == null || (getMaxWidth() <= 0 && getMaxHeight() <= 0)) return;
        LayoutParams lp = (LayoutParams) impl.getLayoutParams();
        impl.measure(limit(getMeasuredWidth() - lp.leftMargin - lp.rightMargin, lp.width, getMaxWidth()),
                limit(getMeasuredHeight() - lp.topMargin - lp.bottomMargin, lp.height, getMaxHeight()));
    }

    private static int limit(int available, int size, int max) {
        if (max > 0) available = Math.min(available, max);
        if (size >= 0) return MeasureSpec.makeMeasureSpec(Math.min(size, available), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(available,
                size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    /** Touches the content leaves unhandled end here; none reach the Activity below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View impl = getPopupImplView();
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside
                && (impl == null || event.getX() < impl.getLeft() || event.getX() > impl.getRight()
                || event.getY() < impl.getTop() || event.getY() > impl.getBottom())) {
            post(this::dismiss);
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || !showing) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && !callback().onBackPressed(this)
                && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    private XPopupCallback callback() {
        return popupInfo.xPopupCallback != null ? popupInfo.xPopupCallback : NO_CALLBACK;
    }

    private InputMethodManager inputMethods() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
