/*
 * One class serving two roles: it acts as a constraint-layout interpolator by delegating to
 * Transition, and as an ExoPlayer bundle creator that rebuilds an object from a Bundle. The type
 * given to the constructor picks which object the creator builds.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TypedBundleCreator implements Interpolator, com.google.android.exoplayer2.e.oOoooO {
    public final int type;

    public TypedBundleCreator(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OOOoOO(f);
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        // Keys are base-36 strings of field indexes, so indexes 0 to 3 give the keys "0" to "3".
        switch (this.type) {
            case 1: {
                // Key "0" must hold 2; a missing key reads as -1 and fails the check too.
                ArgumentChecks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                int i = bundle.getInt(Integer.toString(1, 36), 5);
                float f = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                // A missing float reads as -1.0f, which selects the one-argument constructor; for
                // example, an empty key "2" with key "1" absent gives a0(5).
                if (f == -1.0f) {
                    return new com.google.android.exoplayer2.a0(i);
                }
                return new com.google.android.exoplayer2.a0(i, f);
            }
            default: {
                // Any type other than 1 lands here, and the defaults make an empty bundle give
                // VideoDimensions(0, 1.0f, 0, 0), with the pixel ratio passed before the height.
                int width = bundle.getInt(Integer.toString(0, 36), 0);
                int height = bundle.getInt(Integer.toString(1, 36), 0);
                int rotationDegrees = bundle.getInt(Integer.toString(2, 36), 0);
                float pixelRatio = bundle.getFloat(Integer.toString(3, 36), 1.0f);
                return new VideoDimensions(width, pixelRatio, height, rotationDegrees);
            }
        }
    }
}
