/*
 * Stand-in for the loading-button library's CircularProgressButton, which no registry here
 * serves: a Button that, once startAnimation() is called, stops taking clicks and shows a
 * spinning arc in its text colour in place of its text.
 */
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Once startAnimation() sets the loading flag, onDraw skips the normal button drawing and strokes
 * a 270-degree arc inside the padded content area, turning one full circle per second of uptime
 * and asking for another frame on every pass.
 */
public class CircularProgressButton extends AppCompatButton {

    private static final float DEGREES_PER_SECOND = 360f;
    private static final float ARC_LENGTH = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private boolean loading;
    private long loadingStart;

    public CircularProgressButton(Context context) {
        super(context);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void startAnimation() {
        loading = true;
        loadingStart = SystemClock.uptimeMillis();
        setClickable(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loading) {
            super.onDraw(canvas);
            return;
        }
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(contentWidth, contentHeight) - arcPaint.getStrokeWidth()) / 2f;
        float centerX = getPaddingLeft() + contentWidth / 2f;
        float centerY = getPaddingTop() + contentHeight / 2f;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float angle = (SystemClock.uptimeMillis() - loadingStart) * DEGREES_PER_SECOND / 1000f % 360f;
        arcPaint.setColor(getCurrentTextColor());
        canvas.drawArc(arcBounds, angle, ARC_LENGTH, false, arcPaint);
        postInvalidateOnAnimation();
    }
}
