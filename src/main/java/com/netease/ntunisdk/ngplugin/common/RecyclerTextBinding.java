/*
 * Abstract data binding that holds a title TextView and a RecyclerView under one root view,
 * leaving the remaining ViewDataBinding methods to a subclass.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding
{

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public RecyclerTextBinding(final View view, final TextView titleView, final RecyclerView recyclerView, final Object bindingComponent) {
        // The 0 is the local field count passed to ViewDataBinding, so no observable fields are
        // tracked.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
