// Stand-in for the Android-PickerView wheel library (not served): a vertical wheel of text rows that
// the user drags or flings; it settles on a row and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocity;
    private List<String> items = new ArrayList<>();
    private String label = "";
    private boolean centerLabel = true;
    private boolean cyclic;
    private int centerColor = 0xFF2A2A2A;
    /**
     * This colour is fixed in the stub, while the library's setTextColorOut changes the colour of
     * the rows away from the centre.
     */
    private final int outColor = 0xFFA8A8A8;
    private int itemHeight;
    private int offset; // scroll position in px; row = offset / itemHeight
    private int current;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs are only passed on to View. The library's WheelView also reads its own XML
        // attributes from them, such as gravity, colours and text size, which this stub ignores.
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setItems(List<String> items) {
        scroller.forceFinished(true);
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(current);
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        return items.get(index);
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        offset = current * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** The label follows every row's text, or only the selected row's when centerOnly. */
    public void setLabel(String label, boolean centerOnly) {
        this.label = label == null ? "" : label;
        this.centerLabel = centerOnly;
        invalidate();
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        itemHeight = Math.max(1, (int) (textPaint.getTextSize() * 2.2f));
        offset = current * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (n == 0) return;
        int base = Math.floorDiv(offset, itemHeight);
        int frac = offset - base * itemHeight;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int k = -VISIBLE_ROWS / 2 - 1; k <= VISIBLE_ROWS / 2 + 1; k++) {
            int index = base + k;
            if (cyclic) index = Math.floorMod(index, n);
            else if (index < 0 || index >= n) continue;
            float rowY = centerY + k * itemHeight - frac;
            boolean center = Math.abs(rowY - centerY) < itemHeight / 2f;
            String text = items.get(index);
            if (!centerLabel || center) text += label;
            textPaint.setColor(center ? centerColor : outColor);
            canvas.drawText(text, getWidth() / 2f, rowY - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                int vy = (int) velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                if (Math.abs(vy) > 300) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                    scroller.fling(0, offset, 0, -vy, 0, 0, min, max);
                    invalidate();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) settle();
        }
    }

    private int clamp(int px) {
        return cyclic ? px : Math.max(0, Math.min(px, (items.size() - 1) * itemHeight));
    }

    // Snaps to the nearest row, then reports it if it changed.
    private void settle() {
        int row = Math.round(offset / (float) itemHeight);
        int target = clamp(row * itemHeight);
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, 200);
            invalidate();
            return;
        }
        int index = cyclic ? Math.floorMod(row, items.size()) : row;
        offset = index * itemHeight;
        if (index != current) {
            current = index;
            if (listener != null) listener.onItemSelected(index);
        }
        invalidate();
    }
}
