/*
 * onSizeChanged rebuilds the clip path for the current size. Then draw and dispatchDraw each clip
 * the canvas to it before handing over to SurfaceView, so both the view's own drawing and anything
 * dispatched to children are cut to the circle.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * SurfaceView seen through a round window: only the largest centred circle of its surface (the
 * selfie camera preview) shows.
 */
public class CircularSurfaceView extends SurfaceView {

    private final Path clipPath = new Path();

    public CircularSurfaceView(Context context) {
        super(context);
    }

    public CircularSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clears the previous circle so that a resize does not leave two circles in the path.
        clipPath.reset();
        // The radius is half the shorter side; a 400 by 600 view gets a circle of radius 200
        // centred at (200, 300).
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }
}
