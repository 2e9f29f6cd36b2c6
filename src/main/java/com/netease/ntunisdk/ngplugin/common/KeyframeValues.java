/*
 * Mutable holder of one keyframe span's frames, values and progress; no logic.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class KeyframeValues<T> {
    public float endFrame;
    public T endValue;
    public float progress;
    public float startFrame;
    public T startValue;
    public float endProgress;
    public float startProgress;
}
