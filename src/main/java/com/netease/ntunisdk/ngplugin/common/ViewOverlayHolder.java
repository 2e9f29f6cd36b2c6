package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class ViewOverlayHolder {
    public final ViewOverlay overlay;

    /**
     * Reads the overlay once, at construction. View.getOverlay needs API 18, hence the annotation.
     */
    public ViewOverlayHolder(@NonNull View view) {
        overlay = view.getOverlay();
    }
}
