/*
 * Turns ScaleGestureDetector callbacks into onScale calls on the owner's gesture handler. It
 * passes along only a finite, non-negative scale factor together with the focus point. Begin and
 * end need no work of their own.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.ScaleGestureDetector;

public final class ScaleGestureAdapter implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * The owner's gestureListener must be an ImageZoomAttacher.GestureHandler, because onScale
     * casts it.
     */
    public final ScaleDragDetector owner;

    public ScaleGestureAdapter(ScaleDragDetector owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();
        // A NaN or infinite factor returns false, so the detector does not treat this event as
        // handled. A negative factor is not forwarded but still returns true.
        if (!Float.isNaN(scale) && !Float.isInfinite(scale)) {
            if (scale >= 0.0F) {
                ((ImageZoomAttacher.GestureHandler) this.owner.gestureListener).onScale(scale, detector.getFocusX(), detector.getFocusY());
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on with this gesture and send onScale calls.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
