/*
 * A custom view that draws four fare stops evenly along a horizontal line, marks the stop nearest
 * the selected fare with a vertical bar, and lets touch pick a stop. setFareRange fills the stops
 * from a base fare, each 4% above the one before it. onDraw rebuilds labelPositions from the
 * current width on every pass, and the touch code reads those positions, so the view must have
 * drawn once before a touch is handled. getSelectedFare returns the last picked stop's fare or the
 * value passed to setSelectedFare.
 */
package com.teltanor.driver.utils;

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
    private Paint indicatorPaint;
    private Paint textPaint;
    private Paint dotPaint;
    /**
     * Rebuilt on each draw from the current width; touch handling reads it to map an x position
     * back to a fare.
     */
    private final List<LabelInfo> labelPositions = new ArrayList<>();
    private float dotRadius = 15f;

    private final int labelCount = 4;
    /**
     * All four values are 0 until setFareRange runs, so the labels read ₹0 before then.
     */
    private final float[] fareSteps = new float[labelCount];
    private float selectedFare;

    /**
     * Space in pixels left at each end of the track; the touch clamp uses it too.
     */
    private float horizontalPadding = 50f;

    public FarePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(6);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(Color.parseColor("#408BD2"));
        indicatorPaint.setStrokeWidth(8);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(36f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.DKGRAY); // Non-selected dot color

        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever the parent offers. Height defaults to 180 px, is capped by an
        // AT_MOST limit and is replaced by an EXACTLY size.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredHeight = 180;

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                desiredHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                desiredHeight = Math.min(desiredHeight, heightSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                desiredHeight = desiredHeight;
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float centerY = getHeight() / 2f;
        // Labels sit 80 px below the line's vertical centre.
        float labelTextY = centerY + 80f;

        labelPositions.clear();

        float totalWidth = width - 2 * horizontalPadding;
        for (int i = 0; i < labelCount; i++) {
            // Spreads the stops from the left padding to the width minus the padding; for example,
            // width 1000 gives totalWidth 900 and x at 50, 350, 650 and 950.
            float x = horizontalPadding + (totalWidth * i) / (labelCount - 1f);
            labelPositions.add(new LabelInfo(x, labelTextY, fareSteps[i]));
        }

        // Draw grey line (start to end)
        if (!labelPositions.isEmpty()) {
            float startX = labelPositions.get(0).x;
            float endX = labelPositions.get(labelCount - 1).x;
            canvas.drawLine(startX, centerY, endX, centerY, linePaint);
        }

        // Draw all grey dots
        for (LabelInfo info : labelPositions) {
            canvas.drawCircle(info.x, centerY, dotRadius, dotPaint);
        }

        // Find closest dot to selectedFare
        float indicatorX = labelPositions.get(0).x;
        float minDiff = Math.abs(selectedFare - labelPositions.get(0).fareValue);
        // Picks the stop nearest by fare value, and a tie keeps the earlier stop because only a
        // strictly smaller difference replaces it. A fare between stops, such as one given to
        // setSelectedFare, still puts the bar on a single stop.
        for (LabelInfo info : labelPositions) {
            float diff = Math.abs(selectedFare - info.fareValue);
            if (diff < minDiff) {
                minDiff = diff;
                indicatorX = info.x;
            }
        }

        // Draw vertical blue line at that dot
        canvas.drawLine(indicatorX, centerY - 50f, indicatorX, centerY + 50f, indicatorPaint);

        // Draw fare labels
        for (LabelInfo info : labelPositions) {
            // Labels are rounded to whole rupees, so 108.16 shows as ₹108.
            canvas.drawText("₹" + Math.round(info.fareValue), info.x, info.y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();

        // Down and move both select the nearest stop, so the bar follows the finger. Returning
        // true on down keeps the later events of the same gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                updateFareFromTouch(touchX);
                return true;

            case MotionEvent.ACTION_UP:
                snapToNearestFare(touchX);
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateFareFromTouch(float touchX) {
        // Clamps the touch into the padded track, so a touch beyond either end picks the first or
        // last stop.
        touchX = Math.max(horizontalPadding, Math.min(getWidth() - horizontalPadding, touchX));

        // Find the closest dot
        int closestIndex = 0;
        // Searches by x distance, and a tie keeps the lower index. This assumes labelPositions is
        // non-empty, which holds only after a draw.
        float minDiff = Math.abs(touchX - labelPositions.get(0).x);
        for (int i = 1; i < labelPositions.size(); i++) {
            float diff = Math.abs(touchX - labelPositions.get(i).x);
            if (diff < minDiff) {
                minDiff = diff;
                closestIndex = i;
            }
        }

        // Set selectedFare to the fare of the closest dot
        selectedFare = labelPositions.get(closestIndex).fareValue;
        // Requests a redraw so the bar moves to the new stop.
        invalidate();
    }

    public float getSelectedFare() {
        return selectedFare;
    }

    /**
     * Lifting the finger runs the same nearest-stop selection as a move, so the final pick is the
     * stop nearest where the finger left.
     */
    private void snapToNearestFare(float touchX) {
        updateFareFromTouch(touchX);
    }

    /**
     * Steps selectedFare from its current value to targetFare over 300 ms and redraws on each
     * frame. The in-between values fall between stops, so onDraw shows the bar at whichever stop
     * is closest.
     */
    private void animateToFare(float targetFare) {
        ValueAnimator animator = ValueAnimator.ofFloat(selectedFare, targetFare);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            selectedFare = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setSelectedFare(float fare) {
        // Just set the value, do not snap or animate
        selectedFare = fare;
        invalidate();
    }

    /**
     * For example, baseFare 100 gives stops 100, 104, 108.16 and 112.49 (each times 1.04), shown
     * as ₹100, ₹104, ₹108 and ₹112. The selection then resets to the first stop.
     */
    public void setFareRange(float baseFare) {
        for (int i = 0; i < labelCount; i++) {
            fareSteps[i] = baseFare;
            baseFare *= 1.04f;
        }
        selectedFare = fareSteps[0];
        invalidate();
    }


    /**
     * The immutable screen position and fare of one stop; y is the label baseline, the same for
     * every stop.
     */
    private static class LabelInfo {
        final float x;
        final float y;
        final float fareValue;

        LabelInfo(float x, float y, float fare) {
            this.x = x;
            this.y = y;
            this.fareValue = fare;
        }
    }
}
