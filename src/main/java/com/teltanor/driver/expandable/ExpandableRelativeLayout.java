/*
 * Opens and closes the section by animating its layout height between zero and the height its
 * content measures to. toggle picks a direction from isExpanded, which trusts the expanded flag
 * while an animation runs and visibility otherwise, so a second tap in mid-animation reverses it
 * from the current height. Each new animation cancels the previous one. When an animation ends
 * without being cancelled, the layout height captured before the first animation is put back, and
 * a collapse also hides the view.
 */
package com.teltanor.driver.expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Section that opens and closes by animating its height. It is expanded while VISIBLE and GONE
 * while collapsed, so android:visibility sets how it starts.
 */
public class ExpandableRelativeLayout extends RelativeLayout {

    /**
     * Animation length in milliseconds, as ValueAnimator.setDuration expects.
     */
    private static final int DURATION = 300;

    /**
     * Target state of the latest animation; read only while the animator is running.
     */
    private boolean expanded;
    private ValueAnimator animator;
    /**
     * Layout height from before any animation (for example WRAP_CONTENT or a fixed size), restored
     * when an animation finishes so the view sizes itself normally again.
     */
    private int restingHeight;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void collapse() {
        if (!isExpanded()) {
            return;
        }
        expanded = false;
        // Starts from the current height, so a collapse that interrupts an expand shrinks from
        // wherever the expand had reached.
        animateHeight(getHeight(), 0);
    }

    private boolean isExpanded() {
        if (animator != null && animator.isRunning()) {
            return expanded;
        }
        return getVisibility() == VISIBLE;
    }

    private void expand() {
        if (isExpanded()) {
            return;
        }
        expanded = true;
        // Still VISIBLE here means a collapse was interrupted, so growth continues from the
        // current height; a GONE view starts from zero.
        int startHeight = getVisibility() == VISIBLE ? getHeight() : 0;
        setVisibility(VISIBLE);

        View parent = (View) getParent();
        ViewGroup.LayoutParams params = getLayoutParams();
        // Horizontal space taken outside this view: the parent's padding plus this view's side
        // margins, for example 16 + 16 padding and 8 + 8 margins give 48.
        int used = parent.getPaddingLeft() + parent.getPaddingRight();
        if (params instanceof MarginLayoutParams) {
            used += ((MarginLayoutParams) params).leftMargin + ((MarginLayoutParams) params).rightMargin;
        }
        int parentWidthSpec = MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY);
        // With a parent 1080 wide and 48 used, MATCH_PARENT measures at exactly 1032; the
        // unspecified height lets the content report its full natural height, which is the
        // expansion target.
        measure(getChildMeasureSpec(parentWidthSpec, used, params.width),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(startHeight, getMeasuredHeight());
    }

    private void animateHeight(int from, int to) {
        final ViewGroup.LayoutParams params = getLayoutParams();
        // The resting height is taken only before the first animation, because later ones would
        // read a partly animated pixel height instead.
        if (animator == null) {
            restingHeight = params.height;
        } else {
            // Stops the old animator so two update listeners do not both write params.height; its
            // own cancelled flag then keeps its end listener from acting.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writes into the view's own LayoutParams; requestLayout is needed for the new
                // height to take effect on the next pass.
                params.height = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Per-animation flag: ValueAnimator calls onAnimationEnd after onAnimationCancel, so
            // this keeps a superseded animation from restoring the height or hiding the view.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                params.height = restingHeight;
                // Reads the flag at end time, so a collapse ends with the view GONE and an expand
                // leaves it VISIBLE at its resting height.
                if (!expanded) {
                    setVisibility(GONE);
                }
                requestLayout();
            }
        });
        animator.start();
    }
}
