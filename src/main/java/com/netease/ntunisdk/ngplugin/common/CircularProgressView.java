/*
 * Circular progress indicator that reads its size, inset and direction from the theme and
 * attributes in its constructor, using Material medium-size dimensions as defaults.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.google.android.material.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularProgressView extends ProgressIndicatorBase {
    @Px
    public int indicatorSize;
    @Px
    public int indicatorInset;
    public int indicatorDirection;

    public CircularProgressView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.circularProgressIndicatorStyle, CircularProgressIndicator.DEF_STYLE_RES);
        int defaultSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_size_medium);
        int defaultInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_inset_medium);
        TypedArray typedArray = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attributeSet, R.styleable.CircularProgressIndicator, R.attr.circularProgressIndicatorStyle, CircularProgressIndicator.DEF_STYLE_RES);
        // The size is raised to at least twice the track thickness set by the superclass
        // constructor, so the track can always fit; for example, a track of 4px with a size
        // attribute of 6px gives 8px.
        this.indicatorSize = Math.max(com.google.android.material.resources.MaterialResources.getDimensionPixelSize(context, typedArray, R.styleable.CircularProgressIndicator_indicatorSize, defaultSize), trackThickness * 2);
        this.indicatorInset = com.google.android.material.resources.MaterialResources.getDimensionPixelSize(context, typedArray, R.styleable.CircularProgressIndicator_indicatorInset, defaultInset);
        // Direction defaults to 0 when the attribute is absent.
        this.indicatorDirection = typedArray.getInt(R.styleable.CircularProgressIndicator_indicatorDirectionCircular, 0);
        // The TypedArray is recycled only after every value has been read from it.
        typedArray.recycle();
    }

    /**
     * Left empty, so state changes trigger no extra indicator update here.
     */
    @Override
    public final void updateIndicator() {
    }
}
