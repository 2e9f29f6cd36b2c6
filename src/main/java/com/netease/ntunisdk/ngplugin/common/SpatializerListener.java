/*
 * Reacts to both availability and enabled changes of the platform Spatializer by calling refresh
 * on the stored controller. The spatializer and the new boolean state passed in are not used, so
 * the controller learns nothing about which change happened.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final SpatializerController controller;

    public SpatializerListener(SpatializerController controller) {
        this.controller = controller;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        SpatializerController spatializerController = this.controller;
        spatializerController.refresh();
    }

    /**
     * Same action as the availability callback.
     */
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        SpatializerController spatializerController = this.controller;
        spatializerController.refresh();
    }

}
