/*
 * Abstract data-binding base that keeps the layout's ConstraintLayout in a final field. It passes
 * 0 as the local field count, so no observable fields are tracked.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    public LayoutBindingBase(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.constraintLayout = constraintLayout;
    }

}
