/*
 * Computes a non-negative offset from the integer fields f, e and g of a SideSheetBehavior, as f
 * minus e minus g floored at 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMaxOffsetHelper extends BaseEntity {

    public final SideSheetBehavior<? extends View> sideSheetBehavior;

    public SideSheetMaxOffsetHelper(@NonNull SideSheetBehavior<? extends View> behavior) {
        this.sideSheetBehavior = behavior;
    }

    public final int getMaxOffset() {
        SideSheetBehavior<? extends View> behavior = this.sideSheetBehavior;
        // For example, 100 - 30 - 80 = -10 is returned as 0.
        return Math.max(0, behavior.f - behavior.e - behavior.g);
    }
}
