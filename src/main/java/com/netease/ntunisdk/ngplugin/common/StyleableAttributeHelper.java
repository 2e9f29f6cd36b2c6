/*
 * Single static helper that forwards attribute data to the layout's saveAttributeDataForStyleable,
 * always passing 0 as the default style resource alongside the given default style attribute.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class StyleableAttributeHelper {
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }
}
