/*
 * A LinearLayout that draws one small view per page and marks one of them as current. Every
 * constructor calls init, which reads optional XML attributes, falls back to defaults for anything
 * missing, and loads the animators and drawables. It also sets the orientation and gravity.
 * updateIndicators(count, position) then grows or shrinks the child list to count. It gives each
 * child the selected or unselected background and snaps it to its animator's end state. Because
 * updateIndicators uses the animators, it must not run before init.
 */
package com.maning.imagebrowserlibrary.view.indicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.maning.imagebrowserlibrary.R$animator;
import com.maning.imagebrowserlibrary.R$drawable;
import com.maning.imagebrowserlibrary.R$styleable;

public class CircleIndicator extends LinearLayout {
    /**
     * Loaded in init from the same resources as the selected and unselected animators, but their
     * durations are left as the resource defines them.
     */
    public Animator scaleAnimator;
    public Animator scaleOutAnimator;
    public Animator selectedAnimator;
    public Animator unselectedAnimator;
    /**
     * Drawable resource ids that updateIndicators sets as child backgrounds.
     */
    public int selectedResId;
    public int unselectedResId;
    /**
     * The value -1 means unset; init always replaces these with either the XML value or a
     * non-negative default size.
     */
    public int indicatorMargin = -1;
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;
    /**
     * The last position passed to updateIndicators; it stays -1 until the first call.
     */
    public int currentPosition = -1;

    public CircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        int indicatorWidth = -1;
        int indicatorHeight = -1;
        int indicatorMargin = -1;
        int animatorResId = R$animator.mn_browser_indicator_scale;
        int animatorReverseResId = 0;
        int indicatorBackgroundResId = R$drawable.mn_browser_indicator_bg_selected;
        int indicatorBackgroundResIdUnselected = R$drawable.mn_browser_indicator_bg_unselected;
        int orientation = -1;
        int gravity = -1;
        // When attrs is null, as with the one-argument constructor, the defaults above are used.
        // When only ci_drawable is given, the unselected drawable falls back to it.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.MBaseCircleIndicator);
            indicatorWidth = typedArray.getDimensionPixelSize(R$styleable.MBaseCircleIndicator_ci_width, -1);
            indicatorHeight = typedArray.getDimensionPixelSize(R$styleable.MBaseCircleIndicator_ci_height, -1);
            indicatorMargin = typedArray.getDimensionPixelSize(R$styleable.MBaseCircleIndicator_ci_margin, -1);
            animatorResId = typedArray.getResourceId(R$styleable.MBaseCircleIndicator_ci_animator, R$animator.mn_browser_indicator_scale);
            animatorReverseResId = typedArray.getResourceId(R$styleable.MBaseCircleIndicator_ci_animator_reverse, 0);
            indicatorBackgroundResId = typedArray.getResourceId(R$styleable.MBaseCircleIndicator_ci_drawable, R$drawable.mn_browser_indicator_bg_selected);
            indicatorBackgroundResIdUnselected = typedArray.getResourceId(R$styleable.MBaseCircleIndicator_ci_drawable_unselected, indicatorBackgroundResId);
            orientation = typedArray.getInt(R$styleable.MBaseCircleIndicator_ci_orientation, -1);
            gravity = typedArray.getInt(R$styleable.MBaseCircleIndicator_ci_gravity, -1);
            typedArray.recycle();
        }

        // Five dp converted to pixels and rounded to the nearest whole pixel. For example, a
        // density of 1.5 gives 7.5 + 0.5 = 8 pixels, and a density of 3 gives 15.5, which
        // truncates to 15.
        int defaultSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()) + 0.5f);

        // Only negative values, meaning the attribute was missing, are replaced; an explicit 0
        // from XML is kept.
        this.indicatorWidth = (indicatorWidth < 0) ? defaultSize : indicatorWidth;
        this.indicatorHeight = (indicatorHeight < 0) ? defaultSize : indicatorHeight;
        this.indicatorMargin = (indicatorMargin < 0) ? defaultSize : indicatorMargin;

        // Each field gets its own inflated instance, so targets, durations and interpolators can
        // be set on one without affecting the others.
        this.scaleAnimator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
        this.selectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
        // With zero duration, start() jumps the target straight to the animator's final values.
        selectedAnimator.setDuration(0);
        // Without a reverse animator, the forward one is played backwards
        if (animatorReverseResId == 0) {
            this.scaleOutAnimator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
            scaleOutAnimator.setInterpolator(new ReverseInterpolator());
        } else {
            this.scaleOutAnimator = AnimatorInflater.loadAnimator(getContext(), animatorReverseResId);
        }
        // The same branch as above, repeated for the zero-duration unselected animator.
        if (animatorReverseResId == 0) {
            this.unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
            unselectedAnimator.setInterpolator(new ReverseInterpolator());
        } else {
            this.unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorReverseResId);
        }
        unselectedAnimator.setDuration(0);

        // A resource id of 0 means no drawable, so the built-in selected drawable is used in its
        // place.
        selectedResId = (indicatorBackgroundResId == 0) ? R$drawable.mn_browser_indicator_bg_selected : indicatorBackgroundResId;
        unselectedResId = (indicatorBackgroundResIdUnselected == 0) ? indicatorBackgroundResId : indicatorBackgroundResIdUnselected;

        // Only an explicit VERTICAL value gives a vertical layout; -1 or any other value falls
        // back to horizontal.
        setOrientation(orientation == VERTICAL ? VERTICAL : HORIZONTAL);
        setGravity(gravity >= 0 ? gravity : Gravity.CENTER);

        // In the layout editor preview, this shows three dots with the second one selected.
        if (isInEditMode()) {
            updateIndicators(3, 1);
        }
    }

    /**
     * count 0 removes every child. A position outside 0..count-1 leaves every dot unselected, yet
     * currentPosition still records it.
     */
    public final void updateIndicators(int count, int position) {
        // Any running animator is finished before it is retargeted below, so no half-finished
        // animation is left on a previous dot.
        if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
        }
        if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
        }

        int childCount = getChildCount();
        // Extra dots are trimmed from the end. For example, 5 children and a count of 3 give
        // removeViews(3, 2).
        if (count < childCount) {
            removeViews(count, childCount - count);
        } else if (count > childCount) {
            int addCount = count - childCount;
            int orientation = getOrientation();
            for (int i = 0; i < addCount; i++) {
                View indicator = new View(getContext());
                LayoutParams params = generateDefaultLayoutParams();
                params.width = indicatorWidth;
                params.height = indicatorHeight;
                // The margin is applied on both sides along the layout direction, so two
                // neighbouring dots are 2 × indicatorMargin apart.
                if (orientation == HORIZONTAL) params.rightMargin = params.leftMargin = indicatorMargin;
                else params.bottomMargin = params.topMargin = indicatorMargin;
                addView(indicator, params);
            }
        }

        // Every child is rebound on each call, not just the new ones, so a dot selected earlier is
        // reset to the unselected look.
        for (int i = 0; i < count; i++) {
            View indicator = getChildAt(i);
            if (position == i) {
                indicator.setBackgroundResource(selectedResId);
                selectedAnimator.setTarget(indicator);
                // Calling start followed at once by end applies the animator's final state
                // immediately, leaving no animation running.
                selectedAnimator.start();
                selectedAnimator.end();
            } else {
                indicator.setBackgroundResource(unselectedResId);
                unselectedAnimator.setTarget(indicator);
                unselectedAnimator.start();
                unselectedAnimator.end();
            }
        }
        currentPosition = position;
    }

    /**
     * The listener argument is accepted and ignored.
     */
    public void setIndicatorCreatedListener(@Nullable IndicatorCreatedListener indicatorCreatedListener) {
    }

    /**
     * Maps the animation fraction t to |1 − t|, which plays an animator backwards: 0 gives 1, 0.25
     * gives 0.75, and 1 gives 0.
     */
    public final class ReverseInterpolator implements Interpolator {
        @Override
        public final float getInterpolation(float value) {
            return Math.abs(1.0F - value);
        }
    }

    /**
     * Declares no methods.
     */
    public interface IndicatorCreatedListener {
    }
}
