/*
 * Holds 4x4 rotation and projection buffers, a change flag and a timed queue of matrices. It also
 * provides a static builder for a rotation in the x–z plane.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.opengl.Matrix;

public final class RotationMatrix {
    public final float[] rotationMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public boolean changed;
    public final TimedValueQueue<float[]> queue = new TimedValueQueue<>();

    public static void buildRotationMatrix(float[] rotationMatrix, float[] rotationVector) {
        Matrix.setIdentityM(rotationMatrix, 0);
        // The plane uses elements 10 and 8 of the input. For example, v[10]=3 and v[8]=4 give a
        // magnitude of 5, so the entries at 0, 2, 8 and 10 become 0.6, 0.8, -0.8 and 0.6. If both
        // inputs are zero, the float divisions yield NaN.
        float magnitude = (float) Math.sqrt(rotationVector[10] * rotationVector[10] + rotationVector[8] * rotationVector[8]);
        rotationMatrix[0] = rotationVector[10] / magnitude;
        rotationMatrix[2] = rotationVector[8] / magnitude;
        rotationMatrix[8] = (-rotationVector[8]) / magnitude;
        rotationMatrix[10] = rotationVector[10] / magnitude;
    }
}
