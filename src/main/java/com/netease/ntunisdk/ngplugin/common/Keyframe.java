/*
 * Holds one animation segment of a LottieComposition: start and end values, a start frame, an
 * optional end frame and up to three interpolators. Start and end progress are fractions of the
 * composition's frame span. They are worked out on first request and cached in fields that begin
 * as Float.MIN_VALUE. A keyframe with no composition always reports progress 0 to 1. A keyframe
 * with no interpolators counts as a hold.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * A single keyframe segment
 */
public class Keyframe<T> {
    /**
     * When null, getStartProgress returns 0 and getEndProgress returns 1 without caching anything.
     */
    @Nullable public final LottieComposition composition;

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1f;
        }
        // Float.MIN_VALUE means not yet computed. Because the result is cached, changing endFrame
        // after the first call has no effect unless endProgress is reset to that value.
        if (this.endProgress == Float.MIN_VALUE) {
            // With no end frame, the segment runs to the end of the composition.
            if (this.endFrame == null) {
                this.endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float endProgress = 1;
                // Start progress plus this segment's share of the composition duration. For
                // composition frames 0 to 60, startFrame 15 and endFrame 30, this gives 0.25 +
                // 15/60 = 0.5.
                this.endProgress = startProgress + ((this.endFrame - this.startFrame) / ((composition.getEndFrame() - composition.getStartFrame()) / endProgress));
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // The offset of the start frame within the composition, divided by its duration. For
            // frames 0 to 60, startFrame 15 gives 0.25.
            this.startProgress = (this.startFrame - this.composition.getStartFrame()) / ((this.composition.getEndFrame() / 1f) - (this.composition.getStartFrame() / 1f));
        }
        return this.startProgress;
    }

    public float startProgressRaw = -3987645.8f;
    public float endProgressRaw = -3987645.8f;
    public int startFrameInt = 784923401;
    public int endFrameInt = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startValueCP = null;
    public PointF endValueCP = null;
    @Nullable
    public final T startValue;
    /**
     * Not final, unlike startValue, so the end value can be replaced after construction.
     */
    @Nullable public T endValue;
    public final float startFrame;
    @Nullable public Float endFrame;
    @Nullable public final Interpolator interpolator;
    @Nullable public final Interpolator xInterpolator;
    @Nullable public final Interpolator yInterpolator;

    /**
     * True only when all three interpolators are null.
     */
    public final boolean isHold() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Single interpolator for the whole value; the x and y interpolators stay null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A constant keyframe with no composition: start and end hold the same value, and the frame
     * range spans from Float.MIN_VALUE to Float.MAX_VALUE.
     */
    public Keyframe(@Nullable T t) {
        composition = null;
        startValue = t;
        endValue = t;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }


    /**
     * Point keyframe with both a shared interpolator and separate x and y interpolators; the
     * PointF values are cast to T unchecked.
     */
    public Keyframe(LottieComposition lottieComposition, @Nullable PointF start, @Nullable PointF end, @Nullable Interpolator interpolator, @Nullable Interpolator interpolatorX, @Nullable Interpolator interpolatorY, float startFrame, @Nullable Float endFrame) {
        this.composition = lottieComposition;
        this.startValue = (T) start;
        this.endValue = (T) end;
        this.interpolator = interpolator;
        this.xInterpolator = interpolatorX;
        this.yInterpolator = interpolatorY;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Separate x and y interpolators with no end frame, so getEndProgress returns 1 whenever a
     * composition is set.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }
}
