/*
 * Geometry helpers for views: ranged interpolation of ints and floats, a view's bounds on screen,
 * and an upward search for an ancestor with a given ID. The interpolators return the start or end
 * value outside a sub-range. Inside it, they rescale the position to 0..1 before calling
 * InterpolationMath.lerp.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ViewGeometryUtils {
    public static final RectF EMPTY_RECT = new RectF();

    public static int interpolateInt(int startVal, @FloatRange(from = 0.0, to = 1.0) float startRatio, @FloatRange(from = 0.0, to = 1.0) float endRatio, int endVal, @FloatRange(from = 0.0, to = 1.0) float midRatio) {
        // Below startRatio the start value is returned, and above endRatio the end value. With
        // ratios 0.2 and 0.6, a midRatio of 0.4 gives the fraction 0.5 passed to lerp.
        if (midRatio < startRatio) {
            return startVal;
        }
        if (midRatio > endRatio) {
            return endVal;
        }
        float start = (float) startVal;
        // Casting the float result to int truncates toward zero.
        return (int) InterpolationMath.lerp(endVal, start, (midRatio - startRatio) / (endRatio - startRatio), start);
    }

    public static float interpolateFloat(float startVal, float endVal, @FloatRange(from = 0.0, to = 1.0) float startRatio, @FloatRange(from = 0.0, to = 1.0) float endRatio, @FloatRange(from = 0.0) float midRatio, boolean withEndpoints) {
        // With withEndpoints set, a midRatio outside 0..1 skips both the range check and the
        // rescaling and goes to lerp as is.
        if (withEndpoints && (midRatio < 0.0f || midRatio > 1.0f)) {
            return InterpolationMath.lerp(endVal, startVal, midRatio, startVal);
        }
        if (midRatio < startRatio) {
            return startVal;
        }
        if (midRatio > endRatio) {
            return endVal;
        }
        return InterpolationMath.lerp(endVal, startVal, (midRatio - startRatio) / (endRatio - startRatio), startVal);
    }

    public static RectF getBoundsOnScreen(View target) {
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Uses the current width and height, so a view not yet laid out gives a zero-size
        // rectangle at its screen position.
        int right = left + target.getWidth();
        int bottom = top + target.getHeight();
        return new RectF((float) left, (float) top, (float) right, (float) bottom);
    }

    public static View findAncestorById(@IdRes int targetId, View startView) {
        // The resource name is looked up first so that both failure messages can name the ID.
        // getResourceName throws if the ID is not a resource.
        String idName = startView.getResources().getResourceName(targetId);
        View currentView = startView;
        while (true) {
            if (currentView == null) {
                throw new IllegalArgumentException(ErrorLogger.concat(idName, " is not a valid ancestor"));
            }
            // The start view itself can match, so it is checked before climbing to its parents.
            if (currentView.getId() == targetId) {
                return currentView;
            }
            ViewParent parent = currentView.getParent();
            // Climbing stops at the first parent that is not a View, such as the root of a
            // window's hierarchy, and then fails because no ancestor matched.
            if (parent instanceof View) {
                currentView = (View) parent;
            } else {
                throw new IllegalArgumentException(ErrorLogger.concat(idName, " is not a valid ancestor"));
            }
        }
    }
}
