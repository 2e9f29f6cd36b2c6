/*
 * Holds a value that can be fixed or derived from keyframe interpolation. updateValue writes every
 * interpolation input into the one shared state object and then asks resolveValue for the result.
 * By default resolveValue ignores that state and returns the fixed value, so a subclass overrides
 * it to compute a value per frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AnimatedValue<T> {

    public final KeyframeValues<T> state;

    @Nullable
    public T value;

    public AnimatedValue(@Nullable T value) {
        this.state = new KeyframeValues<T>();
        this.value = null;
        this.value = value;
    }


    public AnimatedValue() {
        this.state = new KeyframeValues<T>();
        this.value = null;
    }

    @Nullable
    public T resolveValue(KeyframeValues<T> keyframeState) {
        return this.value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T updateValue(float endFrame, float endProgress, T value, T startValue, float startFrame, float progress, float startProgress) {

        // The same state object is overwritten on every call, so a caller that keeps it sees only
        // the latest inputs.
        KeyframeValues<T> object = this.state;
        object.endFrame = endFrame;
        object.endProgress = endProgress;
        object.endValue = value;
        object.startValue = startValue;
        object.startFrame = startFrame;
        object.progress = progress;
        object.startProgress = startProgress;
        return this.resolveValue(object);
    }
}
