/*
 * Keeps the overlay of the view given at construction; View.getOverlay needs API 18
 * (JELLY_BEAN_MR2).
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class ViewOverlayHolder {
    public final ViewOverlay overlay;

    public ViewOverlayHolder(@NonNull View view) {
        overlay = view.getOverlay();
    }
}
