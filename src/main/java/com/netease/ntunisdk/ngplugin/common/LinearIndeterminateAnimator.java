/*
 * Drives a Material linear indeterminate progress indicator. One ObjectAnimator sweeps
 * animationFraction from 0 to 1 over 1800 ms and repeats without end. The fractionProperty setter
 * turns each value into four clamped line-edge fractions in lineFractions, applies any pending
 * color change and invalidates the drawable. finishAnimator carries the fraction from its current
 * value to 1 once looping is cancelled. Colors come from spec.colors at colorIndex with the
 * drawable's alpha applied.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.R$anim;
import com.google.android.material.progressindicator.BaseProgressIndicator$b;

import java.util.Arrays;

public final class LinearIndeterminateAnimator extends BaseIndicatorSpecAnimator<ObjectAnimator> {

    /**
     * Edge i starts lineOffsets[i] ms into the 1800 ms cycle and moves for lineDurations[i] ms.
     * For example, the first edge spans 1267 to 1800 ms and the last spans 0 to 750 ms.
     */
    public static final int[]  lineDurations            = new int[]{533, 567, 850, 750};
    public static final int[]  lineOffsets              = new int[]{1267, 1000, 333, 0};
    public static final Property fractionProperty       = new Property(Float.class, "animationFraction") {

        @Override
        public final Object get(Object obj) {
            LinearIndeterminateAnimator linearIndeterminateAnimator = (LinearIndeterminateAnimator)obj;
            return linearIndeterminateAnimator.animationFraction;
        }

        @Override
        public final void set(Object obj, Object value) {
            LinearIndeterminateAnimator linearIndeterminateAnimator = (LinearIndeterminateAnimator)obj;
            linearIndeterminateAnimator.animationFraction = (Float)value;
            // Converts the 0..1 fraction into a cycle time in ms, so 0.5 gives 900.
            final int elapsedMs = (int)(linearIndeterminateAnimator.animationFraction * 1800f);
            for (int i = 0; i < 4; i++) {
                // At 900 ms, edge 2 gets (900 - 333) / 850 ≈ 0.667 before interpolation, while
                // edge 0 gets a negative input. The interpolated result is clamped to 0..1 either
                // way.
                float fraction = (float)(elapsedMs - LinearIndeterminateAnimator.lineOffsets[i]) / LinearIndeterminateAnimator.lineDurations[i];
                fraction = Math.max(0f, Math.min(1f, linearIndeterminateAnimator.interpolators[i].getInterpolation(fraction)));
                linearIndeterminateAnimator.lineFractions[i] = fraction;
            }

            // A pending color is written into every slot of colors on the next frame and the flag
            // is then cleared.
            if(linearIndeterminateAnimator.colorUpdatePending) {
                int color = ColorHelper.applyAlpha(linearIndeterminateAnimator.spec.colors[linearIndeterminateAnimator.colorIndex], linearIndeterminateAnimator.drawable.alpha);
                Arrays.fill(linearIndeterminateAnimator.colors, color);
                linearIndeterminateAnimator.colorUpdatePending = false;
            }

            linearIndeterminateAnimator.drawable.invalidateSelf();
        }
    };

    public ObjectAnimator               animator;         
    public final IndicatorSpec          spec;
    public int                          colorIndex;
    public boolean                      colorUpdatePending;          
    /**
     * Current position in the 1800 ms cycle, from 0 to 1. startFinishAnimation also uses it as the
     * finish start value.
     */
    public float                        animationFraction;          
    public Animatable2Compat.AnimationCallback animationCallback;
    public ObjectAnimator               finishAnimator;          
    public final Interpolator[]         interpolators;

    public LinearIndeterminateAnimator(@NonNull Context context, @NonNull IndicatorSpec spec) {
        super(2);
        this.colorIndex = 0;
        this.animationCallback = null;
        this.spec = spec;
        this.interpolators = new Interpolator[]{
                AnimationUtilsCompat.loadInterpolator(context, R$anim.linear_indeterminate_line1_head_interpolator), AnimationUtilsCompat.loadInterpolator(context, R$anim.linear_indeterminate_line1_tail_interpolator), AnimationUtilsCompat.loadInterpolator(context, R$anim.linear_indeterminate_line2_head_interpolator), AnimationUtilsCompat.loadInterpolator(context, R$anim.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public final void clearAnimationCallback() {
        this.animationCallback = null;
    }

    @Override
    public final void startAnimator() {
        // Both animators are built lazily on the first start and reused afterwards.
        if(this.animator == null) {
            // One 0→1 pass per cycle. A null interpolator means linear timing, and it repeats
            // forever.
            this.animator = ObjectAnimator.ofFloat(this, LinearIndeterminateAnimator.fractionProperty, new float[]{0f, 1f});
            this.animator.setDuration(1800L);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            this.animator.addListener(new gy1(this));
        }

        // The single value 1f is only a default. startFinishAnimation sets the start value and the
        // duration before every run.
        if(this.finishAnimator == null) {
            this.finishAnimator = ObjectAnimator.ofFloat(this, LinearIndeterminateAnimator.fractionProperty, new float[]{1f});
            this.finishAnimator.setDuration(1800L);
            this.finishAnimator.setInterpolator(null);
            this.finishAnimator.addListener(new hy1(this));
        }

        // Each start restarts the color sequence at spec.colors[0]. Only slots 0 and 1 are set
        // here, while the property setter fills the whole array.
        this.colorIndex = 0;
        int color = ColorHelper.applyAlpha(this.spec.colors[this.colorIndex], this.drawable.alpha);
        this.colors[0] = color;
        this.colors[1] = color;
        this.animator.start();
    }

    @Override
    public final void cancelAnimator() {
        if(this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    public final void setAnimationCallback(@NonNull BaseProgressIndicator$b animatable2Compat$AnimationCallback) {
        this.animationCallback = animatable2Compat$AnimationCallback;
    }

    @Override
    public final void resetColors() {
        this.colorIndex = 0;
        int color = ColorHelper.applyAlpha(this.spec.colors[this.colorIndex], this.drawable.alpha);
        this.colors[0] = color;
        this.colors[1] = color;
    }

    @Override
    public final void startFinishAnimation() {
        // Does nothing if startAnimator has never run, since finishAnimator is still null, or if a
        // finish is already running.
        if(this.finishAnimator != null && !this.finishAnimator.isRunning()) {
            this.cancelAnimator();
            // On a hidden drawable the loop is still cancelled, but no finish animation runs.
            if(this.drawable.isVisible()) {
                this.finishAnimator.setFloatValues(new float[]{this.animationFraction, 1f});
                // The duration scales with the remaining distance, keeping the loop's speed. For
                // example, at 0.25 the finish runs from 0.25 to 1 in 1350 ms.
                this.finishAnimator.setDuration(((long)((1f - this.animationFraction) * 1800f)));
                this.finishAnimator.start();
            }
        }
    }
}
