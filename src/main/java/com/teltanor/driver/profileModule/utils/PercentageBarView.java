/*
 * setSegments copies the colours and percentages into the view's own lists and requests a redraw.
 * onDraw then lays the segments out inside the padding, each one starting where the previous one
 * ended.
 */
package com.teltanor.driver.profileModule.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar split into coloured segments, left to right; each segment's width is its
 * percentage of the whole bar.
 */
public class PercentageBarView extends View {

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> colors = new ArrayList<>();
    private final List<Float> percentages = new ArrayList<>();

    public PercentageBarView(Context context) {
        super(context);
    }

    public PercentageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentageBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Copies the caller's lists rather than keeping them, so later changes to those lists show
     * only after another call.
     */
    public void setSegments(List<Integer> colors, List<Float> percentages) {
        this.colors.clear();
        this.colors.addAll(colors);
        this.percentages.clear();
        this.percentages.addAll(percentages);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - left - getPaddingRight();

        // Colours and percentages are paired by index; extra entries in the longer list are
        // ignored.
        int count = Math.min(colors.size(), percentages.size());
        for (int i = 0; i < count; i++) {
            // Example: with a 200 px inner width and percentages 25 and 50, the segments span 0-50
            // and 50-150 and the last 50 px stay undrawn; nothing caps the total at 100.
            float right = left + width * percentages.get(i) / 100f;
            segmentPaint.setColor(colors.get(i));
            canvas.drawRect(left, top, right, bottom, segmentPaint);
            left = right;
        }
    }
}
