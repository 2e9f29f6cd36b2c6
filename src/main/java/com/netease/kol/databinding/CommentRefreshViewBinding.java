/*
 * Abstract data-binding type for a layout that exposes a single progress bar. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.bind or inflateInternal with this layout's id and cast the result to this
 * type. The concrete object comes from that framework path, not from a constructor call here.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class CommentRefreshViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar commentProgressbar;

    /**
     * bindingComponent and localFieldCount go to ViewDataBinding unchanged, and the progress bar
     * is stored exactly as given.
     */
    protected CommentRefreshViewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar commentProgressbar) {
        super(bindingComponent, root, localFieldCount);
        this.commentProgressbar = commentProgressbar;
    }

    public static CommentRefreshViewBinding bind(@NonNull View view) {
        // The default component comes from DataBindingUtil at call time, so a component set there
        // later applies to later calls.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentRefreshViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that the framework creates for this layout id is a
        // CommentRefreshViewBinding, and any other type throws ClassCastException.
        return (CommentRefreshViewBinding) bind(component, view, R.layout.comment_refresh_view);
    }

    @Deprecated
    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, parent handling and attachment are left to
        // inflateInternal, which receives attachToRoot directly.
        return (CommentRefreshViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.comment_refresh_view, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Always detached: the parent is null and attachToRoot is false, so the caller adds the
        // view.
        return (CommentRefreshViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.comment_refresh_view, null, false, component);
    }
}
