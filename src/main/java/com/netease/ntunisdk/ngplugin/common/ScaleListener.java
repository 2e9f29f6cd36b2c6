/*
 * Passes pinch gestures to the host detector's listener as a scale factor with its focus point.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ZoomGestureDetector host;
    public ScaleListener(ZoomGestureDetector host)
    {
        this.host = host;
    }
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();

        // Returning false leaves the event unhandled, so ScaleGestureDetector keeps accumulating
        // movement until a finite factor arrives.
        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
            return false;
        }

        // The host's listener must be a ZoomController.GestureCallback, or the cast below throws.
        ZoomGestureListener listener = this.host.listener;
        ((ZoomController.GestureCallback) listener).onScale(scale, detector.getFocusX(), detector.getFocusY());

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }
}
