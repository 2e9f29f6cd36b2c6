/*
 * Converts view coordinates into metering-point coordinates by mapping them through a transform
 * matrix that may be replaced from another thread; while no matrix is set, each conversion returns
 * a sentinel point.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.MeteringPointFactory;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraMeteringPointFactory extends MeteringPointFactory {
    // Sentinel returned when no matrix is set; (2, 2) lies outside the 0 to 1 range CameraX uses
    // for normalized metering points.
    public static final PointF INVALID_POINT = new PointF(2.0f, 2.0f);
    @NonNull
    public final androidx.camera.view.a cameraView;
    // Read only inside the synchronized block in convertPoint.
    @GuardedBy("this")
    @Nullable
    public Matrix matrix;

    public CameraMeteringPointFactory(@NonNull androidx.camera.view.a cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    @AnyThread
    @NonNull
    public final PointF convertPoint(float x, float y) {
        // Matrix.mapPoints rewrites this array in place; with a matrix that scales by 0.5, (100,
        // 40) becomes (50, 20).
        float[] points = new float[]{x, y};
        // Holding the lock while mapping stops writers that also lock this object from swapping
        // the matrix between the null check and its use.
        synchronized (this) {
            Matrix matrix = this.matrix;
            if (matrix != null) {
                matrix.mapPoints(points);
            } else {
                return INVALID_POINT;
            }
        }
        return new PointF(points[0], points[1]);
    }
}
