/*
 * Draws a horizontal fare slider and handles dragging on it. The slider has a gray track, a red
 * marker at selectedFare, and labelCount evenly spaced dots labelled with "$" and the rounded
 * fare. Touch down and move set the fare continuously from the finger's x position. Lifting the
 * finger animates the fare to the label nearest that x. onDraw refills labelPositions on every
 * draw, and snapToNearestLabel reads those positions, so snapping always uses the layout from the
 * most recent draw.
 */
package com.teltanor.driver.splashModule.activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FarePickerView extends View {
    private Paint linePaint;
    private Paint dotPaint;
    private Paint textPaint;
    private Paint indicatorPaint;

    private float minFare = 50;
    private float maxFare = 100;
    /**
     * Not clamped when set through setSelectedFare; drag input is clamped to the range.
     */
    private float selectedFare = 50;
    /**
     * Must be at least 2, because the label step divides by labelCount - 1.
     */
    private int labelCount = 5;
    private List<LabelInfo> labelPositions = new ArrayList<>();
    /**
     * Kept so that a new touch can cancel a snap animation that is still running.
     */
    private ValueAnimator fareAnimator;

    public FarePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(4f);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(Color.RED);
        indicatorPaint.setStrokeWidth(6f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(32f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.DKGRAY);

        // Makes the view take touch events so that onTouchEvent receives the whole gesture.
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float paddingLeft = getPaddingLeft();
        float paddingRight = getPaddingRight();
        // For example, a width of 440 with paddings of 20 leaves 400 pixels for the scale.
        float usableWidth = w - paddingLeft - paddingRight;
        float centerY = h / 2f;

        // Draw main line
        canvas.drawLine(paddingLeft, centerY, w - paddingRight, centerY, linePaint);

        // Draw selected fare indicator
        float indicatorX = paddingLeft + ((selectedFare - minFare) / (maxFare - minFare)) * usableWidth;
        // With min 50, max 100, selectedFare 75, left padding 20 and usable width 400, the marker
        // sits at x = 20 + 0.5 * 400 = 220. maxFare must differ from minFare to avoid division by
        // zero.
        canvas.drawLine(indicatorX, centerY - 40, indicatorX, centerY + 40, indicatorPaint);

        // Draw labels and dots
        labelPositions.clear();
        for (int i = 0; i < labelCount; i++) {
            // With the default range 50 to 100 and 5 labels, the step is i / 4, giving fares 50,
            // 62.5, 75, 87.5 and 100, shown as $50, $63, $75, $88 and $100.
            float x = paddingLeft + (i / (float) (labelCount - 1)) * usableWidth;
            float fare = minFare + (i / (float) (labelCount - 1)) * (maxFare - minFare);
            String label = "$" + Math.round(fare);
            canvas.drawCircle(x, centerY, 8, dotPaint);
            canvas.drawText(label, x, centerY + 80, textPaint);
            // Saves each dot's x position and exact fare for snapToNearestLabel.
            labelPositions.add(new LabelInfo(x, centerY + 80, fare));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                updateFareFromTouch(touchX);
                return true;
            case MotionEvent.ACTION_UP:
                snapToNearestLabel(touchX);
                return true;
        }
        // Other actions, such as a cancel, go to the default View handling and leave the fare
        // where it is.
        return super.onTouchEvent(event);
    }

    private void updateFareFromTouch(float touchX) {
        if (fareAnimator != null) {
            // Stops any snap that is still running, so the finger position wins.
            fareAnimator.cancel();
        }
        float w = getWidth();
        float paddingLeft = getPaddingLeft();
        float paddingRight = getPaddingRight();
        float usableWidth = w - paddingLeft - paddingRight;
        float fraction = (touchX - paddingLeft) / usableWidth;
        // A touch left of the track gives a negative fraction, which is clamped to 0 (minFare); a
        // touch past the right end is clamped to 1 (maxFare).
        fraction = Math.max(0, Math.min(1, fraction));
        selectedFare = minFare + fraction * (maxFare - minFare);
        invalidate();
    }

    private void snapToNearestLabel(float touchX) {
        // If no draw has happened yet, labelPositions is empty and the fare animates to its
        // current value.
        float nearestFare = selectedFare;
        float minDistance = Float.MAX_VALUE;
        for (LabelInfo label : labelPositions) {
            // Only the horizontal distance is compared; on a tie, the earlier (left) label is kept
            // because the comparison is strict.
            float distance = Math.abs(touchX - label.x);
            if (distance < minDistance) {
                minDistance = distance;
                nearestFare = label.fareValue;
            }
        }
        animateToFare(nearestFare);
    }

    private void animateToFare(float targetFare) {
        // Starts from the current fare, so the snap continues smoothly from wherever the drag left
        // it.
        ValueAnimator animator = ValueAnimator.ofFloat(selectedFare, targetFare);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            selectedFare = (float) animation.getAnimatedValue();
            invalidate();
        });
        fareAnimator = animator;
        animator.start();
    }

    public void setSelectedFare(float fare) {
        this.selectedFare = fare;
        invalidate();
    }

    /**
     * Expects min to be less than max.
     */
    public void setFareRange(float min, float max) {
        this.minFare = min;
        this.maxFare = max;
        invalidate();
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
        invalidate();
    }

    private static class LabelInfo {
        float x, y;
        float fareValue;

        LabelInfo(float x, float y, float fareValue) {
            this.x = x;
            this.y = y;
            this.fareValue = fareValue;
        }
    }
}
