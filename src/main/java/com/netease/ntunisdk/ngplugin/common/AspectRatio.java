/*
 * Holds a mutable pair of width and height ratios and prints them as width x height.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class AspectRatio {
    public float widthRatio;
    public float heightRatio;

    public AspectRatio() {
        this(1.0f, 1.0f);
    }

    public AspectRatio(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    @Override
    public final String toString() {
        // Float concatenation turns ratios 16 and 9 into the text 16.0x9.0.
        return widthRatio + "x" + heightRatio;
    }
}
