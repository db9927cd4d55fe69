/*
 * Runs show and hide as view-property animations of alpha and vertical offset, each starting by
 * cancelling whatever is running, so a hide cut short by show() never runs its end action and
 * cannot leave the view GONE.
 */
package com.teltanor.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Overlay panel that fades and slides in on show() and out on hide(), ending GONE.
 */
public class AnimatingLinearLayout extends LinearLayout {

    private static final int DURATION = 250;

    public AnimatingLinearLayout(Context context) {
        super(context);
    }

    public AnimatingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatingLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void show() {
        animate().cancel();
        setVisibility(VISIBLE);
        setAlpha(0f);
        setTranslationY(getSlideDistance());
        animate().alpha(1f).translationY(0f).setDuration(DURATION);
    }

    public void hide() {
        animate().cancel();
        animate().alpha(0f).translationY(getSlideDistance()).setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Alpha and offset go back to rest while the view is GONE; show() still
                        // sets its own start values.
                        setVisibility(GONE);
                        setAlpha(1f);
                        setTranslationY(0f);
                    }
                });
    }

    private float getSlideDistance() {
        // 40 density-independent pixels in pixels, e.g. 120 on a display of density 3.
        return getResources().getDisplayMetrics().density * 40;
    }
}
