/*
 * Holds view references for a layout whose ConstraintLayout root contains one image view and two
 * linear panels, left and right. The constructor only stores the four views, and getRoot returns
 * the root. The binding must therefore be built from views already inflated from the same layout,
 * and callers read the fields directly to fill it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearPairLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * All four views are declared non-null and are stored as given, without lookup or checks.
     */
    public LinearPairLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
