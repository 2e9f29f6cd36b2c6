/*
 * A view binding that holds a ConstraintLayout root and one TextView inside it. Both are fixed at
 * construction, and getRoot hands back the layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    public ConstraintBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This returns the same ConstraintLayout passed to the constructor, so callers attach the
        // whole bound hierarchy through it.
        return this.root;
    }
}
