/*
 * Declares the six views of the compilation-list layout as public final fields, set once by a
 * subclass constructor. The static inflate and bind methods pass
 * R.layout.activity_compilation_list to ViewDataBinding, which builds the binding for that layout
 * and returns it cast to this type. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.util.DampNestedScrollView;

public abstract class ActivityCompilationListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView squareLoadingTipsTv;

    @NonNull
    public final DampNestedScrollView squareScrollview;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells the parent how many observable fields the subclass watches; the views
     * arrive already cast from the subclass's bindings array.
     */
    protected ActivityCompilationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RecyclerView rv
        , TextView squareLoadingTipsTv
        , DampNestedScrollView squareScrollview
        , TextView tvEmpty
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rv = rv;
        this.squareLoadingTipsTv = squareLoadingTipsTv;
        this.squareScrollview = squareScrollview;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ((ActivityCompilationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compilation_list, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller must add getRoot() to a view hierarchy
        // itself.
        return ((ActivityCompilationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compilation_list, null, false, component));
    }

    public static ActivityCompilationListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must come from
        // activity_compilation_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompilationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompilationListBinding)bind(component, view, R.layout.activity_compilation_list);
    }
}
