/*
 * Exposes the views of the activity_privacy layout as typed final fields and offers static
 * factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, each with the
 * same layout id. The data binding library then chooses the concrete subclass, which finds the
 * views and calls the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set for the whole app.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.CustomWebView;

@SuppressWarnings("unchecked")
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar userMessageToolbar;
    @NonNull
    public final CustomWebView webView;

    /**
     * Only stores views that a subclass has already found. The base constructor keeps the
     * component and the root, and sizes its table of observed fields from _localFieldCount.
     */
    protected ActivityPrivacyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView backIv, @NonNull View lineView, @NonNull TextView tvTitle,
            @NonNull Toolbar userMessageToolbar, @NonNull CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.lineView = lineView;
        this.tvTitle = tvTitle;
        this.userMessageToolbar = userMessageToolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and its
        // layout_ attributes are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, bindingComponent);
    }

    /**
     * Wraps a tree that is already inflated. view is expected to be the root of activity_privacy,
     * since that layout id is what the base bind receives.
     */
    public static ActivityPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPrivacyBinding)bind(bindingComponent, view, R.layout.activity_privacy);
    }
}
