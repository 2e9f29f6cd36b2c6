/*
 * Data-binding holder that exposes a constraint container and its primary and secondary text views
 * for subclasses to bind. The constructor passes 0 to ViewDataBinding as the number of observed
 * local fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView secondaryTextView;

    public ConstraintTextBinding(Object bindingComponent, View root, TextView textTextview, ConstraintLayout container, TextView secondaryTextTextview) {
        super(bindingComponent, root, 0);
        this.textView = textTextview;
        this.container = container;
        this.secondaryTextView = secondaryTextTextview;
    }
}
