/*
 * View binding for a label row. It keeps the root linear layout and its single text view, and
 * reports that layout as the binding's root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelView;

    public LabelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
