/*
 * Paints the laid-out text once more in the shadow colour, offset by the shadow values, before the
 * normal draw. It then restores the colour, so super.onDraw draws the real text on top.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose shadow is a sharp copy of the text: android:shadowColor, android:shadowDx and
 * android:shadowDy place it, with no blur (android:shadowRadius stays 0).
 */
public class SolidShadowTextView extends AppCompatTextView {

    public SolidShadowTextView(Context context) {
        super(context);
    }

    public SolidShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolidShadowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null && getShadowColor() != Color.TRANSPARENT) {
            TextPaint paint = getPaint();
            int textColor = paint.getColor();
            paint.setColor(getShadowColor());
            canvas.save();
            // Layout coordinates start at the text area's top left. The translate therefore adds
            // the total padding, which includes compound drawables, plus the shadow offset.
            canvas.translate(getTotalPaddingLeft() + getShadowDx(), getTotalPaddingTop() + getShadowDy());
            layout.draw(canvas);
            canvas.restore();
            // The paint is shared with super.onDraw, so the colour must be restored first or the
            // real text would also draw in the shadow colour.
            paint.setColor(textColor);
        }
        super.onDraw(canvas);
    }
}
