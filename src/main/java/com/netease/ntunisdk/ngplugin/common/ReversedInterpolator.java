/*
 * Mirrors an interpolator's output, mapping each value y to 1 - y; wrap returns the given
 * interpolator unchanged when forward is true, and the mirrored one otherwise.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ReversedInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    public ReversedInterpolator(@NonNull Interpolator interpolator) {
        delegate = interpolator;
    }

    @NonNull
    public static TimeInterpolator wrap(boolean forward, @NonNull Interpolator interpolator) {
        return forward ? interpolator : new ReversedInterpolator(interpolator);
    }

    @Override
    public final float getInterpolation(float v) {
        // A delegate value of 0.25 becomes 0.75; a linear delegate therefore runs from 1 down to
        // 0.
        return 1.0F - delegate.getInterpolation(v);
    }
}
