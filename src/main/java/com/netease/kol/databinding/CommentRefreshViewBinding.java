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

/**
 * Data-binding base for comment_refresh_view. The concrete subclass maps the views and keeps the
 * binding state.
 */
public abstract class CommentRefreshViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar commentProgressbar;

    protected CommentRefreshViewBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.commentProgressbar = progressBar;
    }

    /**
     * Uses whatever DataBindingComponent is registered as the default on DataBindingUtil.
     */
    public static CommentRefreshViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentRefreshViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CommentRefreshViewBinding) bind(obj, view, R.layout.comment_refresh_view);
    }

    @Deprecated
    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Unlike the view-binding classes, parent handling and attachment are left to
        // inflateInternal, which receives z directly.
        return (CommentRefreshViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.comment_refresh_view, viewGroup, z, obj);
    }

    @Deprecated
    public static CommentRefreshViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attachment, matching the single-argument inflate above.
        return (CommentRefreshViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.comment_refresh_view, null, false, obj);
    }
}
