package com.teltanor.driver.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Side menu under the screen: the first child is the menu, the second the content, which slides
 * aside and shrinks as the menu opens.
 */
public class ResideLayout extends SlidingPaneLayout {

    private static final float MIN_CONTENT_SCALE = 0.8f;

    public ResideLayout(Context context) {
        this(context, null);
    }

    public ResideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSliderFadeColor(Color.TRANSPARENT);
        setPanelSlideListener(new SimplePanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                float scale = 1f - (1f - MIN_CONTENT_SCALE) * slideOffset;
                panel.setPivotX(0);
                panel.setPivotY(panel.getHeight() / 2f);
                panel.setScaleX(scale);
                panel.setScaleY(scale);
            }
        });
    }
}
