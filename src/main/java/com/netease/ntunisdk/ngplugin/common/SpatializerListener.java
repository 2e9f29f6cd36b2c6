package com.netease.ntunisdk.ngplugin.common;

import android.media.Spatializer;

import com.google.common.collect.Ordering;

/**
 * Both callbacks ignore the spatializer and the flag and only call refresh on the controller.
 */
public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final SpatializerController controller;

    public SpatializerListener(SpatializerController controller) {
        this.controller = controller;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        SpatializerController spatializerController = this.controller;
        Ordering<Integer> ordering = SpatializerController.integerOrdering;
        spatializerController.refresh();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        SpatializerController spatializerController = this.controller;
        Ordering<Integer> ordering = SpatializerController.integerOrdering;
        spatializerController.refresh();
    }

}
