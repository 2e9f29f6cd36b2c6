/*
 * Abstract data-binding base for a layout whose one named child is a RecyclerView. The constructor
 * passes the root view and binding component to ViewDataBinding with 0 as the third argument and
 * keeps the list reference.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(View view, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
