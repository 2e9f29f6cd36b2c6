/*
 * Maps rectangles from a descendant view's coordinates into an ancestor's coordinates.
 * transformMatrixToAncestor builds the combined matrix by recursing up the parent chain,
 * mapRectToAncestor applies it and rounds to integers, and getViewRectInAncestor starts from the
 * view's own full bounds. One Matrix and one RectF are cached per thread and reused by every call
 * on that thread.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ViewBoundsUtils {
    /**
     * Per-thread scratch matrix, reset at the start of each mapRectToAncestor call; being
     * thread-local keeps callers on different threads from sharing it.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();

    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void getViewRectInAncestor(@NonNull ViewGroup ancestorParent, @NonNull View descendant, @NonNull Rect outRect) {
        // Starts from local bounds (0, 0, width, height), so the result is the descendant's whole
        // box in ancestor coordinates.
        outRect.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectToAncestor(ancestorParent, descendant, outRect);
    }

    public static void mapRectToAncestor(@NonNull ViewGroup ancestorParent, @NonNull View descendant, @NonNull Rect outRect) {
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // The reset is required because transformMatrixToAncestor only pre-multiplies; without
            // it the previous call's transform would compound into this one.
            matrix.reset();
        }

        transformMatrixToAncestor(ancestorParent, descendant, matrix);

        RectF rectF = rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        // mapRect replaces the rect with the bounding box of the transformed corners, so a rotated
        // view yields a larger axis-aligned box.
        rectF.set(outRect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds non-negative values to nearest: 10.6 becomes 11 and
        // 10.4 becomes 10. Truncation goes toward zero, so -2.7 becomes (int) -2.2 = -2.
        outRect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Recurses to the top first, so on the way back each level pre-multiplies its own transforms.
     * Example: child at left 10, parent at left 20 scrolled by 5, parent directly under
     * stopAtAncestor; the result is T(20)·T(-5)·T(10), mapping child x=0 to 25. The walk also
     * stops at a parent that is not a View if stopAtAncestor is never reached.
     */
    public static void transformMatrixToAncestor(ViewParent stopAtAncestor, @NonNull View descendant, @NonNull Matrix outMatrix) {
        ViewParent currentParent = descendant.getParent();
        if (currentParent instanceof View && currentParent != stopAtAncestor) {
            View vp = (View) currentParent;

            transformMatrixToAncestor(stopAtAncestor, vp, outMatrix);
            // Handle the offset of the view's parent
            outMatrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        // Apply any local offset from the descendant's view.
        outMatrix.preTranslate(descendant.getLeft(), descendant.getTop());

        // Process the local matrix
        if (!descendant.getMatrix().isIdentity()) {
            // preConcat applies the view's own transform (scale, rotation, translation) to points
            // before the offsets already collected.
            outMatrix.preConcat(descendant.getMatrix());
        }
    }
}
