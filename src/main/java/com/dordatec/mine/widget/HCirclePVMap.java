/*
 * Draws a clock-face progress ring: a background arc for the unfilled part, a progress arc swept
 * clockwise from the top, and twelve numbered marker circles every 30 degrees on the ring.
 * onMeasure fixes the view center and square arc bounds, onSizeChanged gives the progress paint a
 * sweep shader centered on those bounds, and onDraw uses both. Markers that the progress has
 * reached are filled and get white text. The others are outlined and get orange text. update
 * changes the angle and schedules a redraw.
 */
package com.dordatec.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.dordatec.common.R;

public class HCirclePVMap extends View {
    private int mHeight;
    private int mWidth;
    private int centerX, centerY;
    private Paint mPaint;
    private Paint mProPaint;

    /**
     * Read from the stroke_width attribute as dp and converted to pixels in the constructor, so
     * the default 8 becomes 8dp.
     */
    private int strokeWidth = 8; // 线条宽度
    private int normalColor = Color.parseColor("#ECECEC");  // 圆圈背景色
    private int progressColor = Color.parseColor("#FFA351"); // 圆圈进度颜色
    private int textColor = Color.parseColor("#FFA351");  // 字体颜色

    private float textSize = 30;   // 字体大小
    /**
     * Every full 30 lights one more marker, and 360 fills the ring.
     */
    private int progress = 0;         // 进度角度
    private String centerText = "100%"; // 圆圈中间的字体

    private Paint fontPaint = null;
    private Style progress_style = Style.STROKE;  // 圆圈风格,空心还是实心
    Paint.FontMetrics fontMetrics = null;

    /**
     * Inset between the view edge and the arc bounds; at 24dp it covers the largest marker radius
     * of 12dp, so markers centered on the ring stay inside the view.
     */
    private static final int MARK_LENGTH = SizeUtils.dp2px(24);
    private RectF rectF;

    /**
     * Marker radii: half of 16dp for markers not yet reached, half of 24dp for reached ones.
     */
    private final int SCALE_RADIUS_NOR = SizeUtils.dp2px(16) / 2;
    private final int SCALE_RADIUS_PRE = SizeUtils.dp2px(24) / 2;
    /**
     * Canvas angles, where -90 is the top and values grow clockwise; index i is labelled i and
     * index 0 is labelled 12, so the first and last entries both sit at the top.
     */
    private int[] angleArr = new int[]{-90, -60, -30, 0, 30, 60, 90, 120, 150, 180, 210, 240, 270};

    public HCirclePVMap(Context context) {
        this(context, null);
    }

    public HCirclePVMap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCirclePVMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleProgressBar);

        // 获取自定义属性和默认值
        textSize = mTypedArray.getDimension(
                R.styleable.CircleProgressBar_text_size, textSize);
        textColor = mTypedArray.getColor(
                R.styleable.CircleProgressBar_text_color, textColor);
        centerText = mTypedArray.getString(R.styleable.CircleProgressBar_text) == null ? centerText
                : mTypedArray.getString(R.styleable.CircleProgressBar_text);
        strokeWidth = SizeUtils.dp2px(mTypedArray.getInteger(
                R.styleable.CircleProgressBar_stroke_width, strokeWidth));
        normalColor = mTypedArray.getColor(
                R.styleable.CircleProgressBar_normal_color, normalColor);
        progressColor = mTypedArray.getColor(
                R.styleable.CircleProgressBar_progress_color, progressColor);
        progress = mTypedArray.getInt(R.styleable.CircleProgressBar_progress,
                progress);
        // A value of 0 gives an outlined ring; any other value gives a filled one, and drawArc
        // then includes the center.
        progress_style = mTypedArray.getInt(
                R.styleable.CircleProgressBar_progress_style, 0) == 0 ? Style.STROKE
                : Style.FILL;

        // 回收
        mTypedArray.recycle();

        // Runs after the attributes are read because the paints copy their colors, width and
        // style.
        initPaint();

    }

    /**
     * 画笔初始定义
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(normalColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(progress_style);
        mPaint.setStrokeWidth(strokeWidth);

        fontPaint = new Paint();
        fontPaint.setTextSize(textSize);
        fontPaint.setAntiAlias(true);
        fontPaint.setColor(textColor);

        // No color is set; the SweepGradient added in onSizeChanged supplies it for both the
        // progress arc and the marker circles.
        mProPaint = new Paint();
        mProPaint.setAntiAlias(true);
        mProPaint.setStyle(progress_style);
        mProPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mHeight = 0;
        mHeight += MeasureSpec.getSize(heightMeasureSpec);
        mWidth = 0;
        mWidth += MeasureSpec.getSize(widthMeasureSpec);
        centerX = mWidth / 2;
        centerY = mHeight / 2;

        // Uses the largest centered square minus MARK_LENGTH so the ring stays round: for 300x400
        // px with a 60 px inset, the bounds are (60, 110, 240, 290).
        if (mHeight > mWidth) {
            rectF = new RectF(MARK_LENGTH, mHeight / 2 - mWidth / 2 + MARK_LENGTH, mWidth - MARK_LENGTH, mHeight / 2 + mWidth / 2 - MARK_LENGTH);
        } else if (mWidth > mHeight) {
            rectF = new RectF(mWidth / 2 - mHeight / 2 + MARK_LENGTH, MARK_LENGTH, mWidth / 2 + mHeight / 2 - MARK_LENGTH, mHeight - MARK_LENGTH);
        } else {
            rectF = new RectF(MARK_LENGTH, MARK_LENGTH, mWidth - MARK_LENGTH, mHeight - MARK_LENGTH);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fallback applies only when no measure pass has set the bounds, and it is not square
        // when w and h differ.
        if (rectF == null)
            rectF = new RectF(MARK_LENGTH, MARK_LENGTH, w - MARK_LENGTH, h - MARK_LENGTH);
        int[] colors = new int[]{
                Color.parseColor("#FFA351"),
                Color.parseColor("#FFA351"),
                Color.parseColor("#FFA351")
        };//扫描渐变的颜色数组，最少两个值，否则报错
        //颜色渐变扫描，参数2、y:为渐变中心X\Y 参数3、colors：当前行程曲线的线性渐变颜色数组(不能为null)
        //参数4、positions:偏移位置，如果不进行设置则默认均匀分布,一般设置null为好
        SweepGradient sweepGradient = new SweepGradient(rectF.centerX(), rectF.centerY(), colors, null);
        // The shader is rebuilt on each size change because its center follows the arc bounds.
        mProPaint.setShader(sweepGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /*
         *
         * 圆弧，画圆环的进度
         *
         * 参数一是RectF对象，一个矩形区域椭圆形的界限用来定义在形状、大小、电弧 参数二是起始角(度)在电弧的开始
         * 参数三扫描角(度)开始顺时针测量的 参数四如果这是真的弧形包括中心的椭圆 ,参数五Paint对象；
         */
        // 绘制默认的圆环
        mPaint.setColor(normalColor);
        // Covers only the unswept part: progress 95 starts it at 365, 5° past the top, for 265°;
        // at 360 or more it is skipped.
        if (progress < 360) {
            canvas.drawArc(rectF, 270 + progress, 360 - progress,
                    progress_style == Style.FILL ? true : false, mPaint);
        }
        //渲染画出圆弧
        canvas.drawArc(rectF, 270, progress,
                progress_style == Style.FILL ? true : false, mProPaint);

        // The bounds share the view center, so centerX/centerY plus r places markers on the arc.
        float r = rectF.width() / 2f;
        String num;
        for (int i = 0; i < angleArr.length; i++) {
            if (i == 0) {
                num = "12";
            } else {
                num = i + "";
            }
            float px = (float) (centerX + (Math.cos((float) Math.toRadians(angleArr[i])) * r));
            float py = (float) (centerY + (Math.sin((float) Math.toRadians(angleArr[i])) * r));
            // 刻度 0 的位置显示 12，只有走满一圈才算到达
            if (progress / 30 >= i && (i != 0 || progress / 30 >= 12)) {
                // Integer division lights one marker per full 30°: progress 95 lights indices 1 to
                // 3, while index 0 waits for 360.
                mProPaint.setStyle(Style.FILL);
                canvas.drawCircle(px, py, SCALE_RADIUS_PRE, mProPaint);
                fontPaint.setColor(Color.parseColor("#FFFFFF"));
                fontMetrics = fontPaint.getFontMetrics();
                // Centers the label: x moves back half the text width, and because ascent is
                // negative, py minus half of ascent plus descent puts the glyphs' middle at py.
                canvas.drawText(num,
                        px - fontPaint.measureText(num) / 2,
                        py - (fontPaint.ascent() + fontPaint.descent()) / 2, fontPaint);
            } else {

                // This changes the shared progress paint, which is why its width and style are
                // restored after the loop.
                mProPaint.setStrokeWidth(SizeUtils.dp2px(2));

                mProPaint.setStyle(Style.STROKE);
                // The fill in the background color hides the arc under the marker before the thin
                // outline is drawn.
                mPaint.setStyle(Style.FILL);
                canvas.drawCircle(px, py, SCALE_RADIUS_NOR, mPaint);
                canvas.drawCircle(px, py, SCALE_RADIUS_NOR, mProPaint);
                mPaint.setStyle(Style.STROKE);
                fontPaint.setColor(Color.parseColor("#FFA351"));
                fontMetrics = fontPaint.getFontMetrics();

                canvas.drawText(num,
                        px - fontPaint.measureText(num) / 2,
                        py - (fontPaint.ascent() + fontPaint.descent()) / 2, fontPaint);

            }
        }
        // Restores the configured settings so the next frame's progress arc doesn't use the marker
        // settings.
        mProPaint.setStyle(progress_style);
        mProPaint.setStrokeWidth(strokeWidth);
    }

    // 更新圆画圈的进度和中间文字
    public void update(int percent, String text) {
        // Used directly as the sweep angle in degrees, so 50 fills 50°, not half the ring.
        this.progress = percent;
        this.centerText = text;
        postInvalidate();
    }

}
