/*
 * Draws a full ring and then a rounded arc over it each frame, advancing the arc by the real time
 * elapsed since the previous frame and then asking for another frame. onSizeChanged fits the
 * circle into the padded area. A visibility change clears the frame clock, so time spent hidden
 * doesn't turn into a jump.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate spinner: an arc turning round a faint rim for as long as the view is shown.
 */
public class ProgressWheel extends View {

    /**
     * The wanted diameter in dp before density scaling. For example, 48 dp at density 2 is 96 px,
     * to which onMeasure adds the padding.
     */
    private static final int DEFAULT_SIZE_DP = 48;
    private static final float DEGREES_PER_SECOND = 270f;
    private static final float BAR_LENGTH = 90f;

    private Paint rimPaint;
    private Paint barPaint;
    private final RectF circleBounds = new RectF();
    /**
     * Zero means there is no previous frame, so the next onDraw draws the arc without moving it.
     */
    private long lastFrameTime;
    private float angle;

    public ProgressWheel(Context context) {
        super(context);
        init();
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A 4 dp stroke, for example 12 px at density 3. Both paints share it, and onSizeChanged
        // insets the circle by half of it so the stroke is not clipped at the edges.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;

        rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(strokeWidth);
        // The same RGB as the bar but with alpha 0x33, about 20%, so the rim shows faintly beneath
        // the arc.
        rimPaint.setColor(Color.parseColor("#33408BD2"));

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#408BD2"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // resolveSize returns the spec's size under EXACTLY, the smaller of the wanted size and
        // the spec under AT_MOST, and the wanted size under UNSPECIFIED.
        int width = resolveSize(defaultSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = barPaint.getStrokeWidth() / 2f;
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        // The largest circle that fits the padded area, shrunk by one full stroke width. For
        // example, 100×80 content with an 8 px stroke gives a 72 px circle at left padding + 14
        // and top padding + 4.
        float diameter = Math.min(contentWidth, contentHeight) - 2 * inset;
        float left = getPaddingLeft() + (contentWidth - diameter) / 2f;
        float top = getPaddingTop() + (contentHeight - diameter) / 2f;
        circleBounds.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        lastFrameTime = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(circleBounds, 0, 360, false, rimPaint);

        long now = SystemClock.uptimeMillis();
        if (lastFrameTime != 0) {
            // Adds the degrees for the elapsed time at 270 per second, wrapped below 360. For
            // example, a 16 ms frame adds 4.32°.
            angle = (angle + (now - lastFrameTime) * DEGREES_PER_SECOND / 1000f) % 360f;
        }
        lastFrameTime = now;
        // drawArc measures angles clockwise from three o'clock, so subtracting 90 makes an angle
        // of 0 start at the top.
        canvas.drawArc(circleBounds, angle - 90, BAR_LENGTH, false, barPaint);

        // Requesting the next frame from inside every draw keeps the spin going without a timer.
        postInvalidateOnAnimation();
    }
}
