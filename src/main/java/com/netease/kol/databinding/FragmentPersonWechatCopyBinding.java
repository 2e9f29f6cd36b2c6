/*
 * Wraps the fragment_person_wechat_copy layout, whose only bound view is its ConstraintLayout
 * root, held in fragmentPersonWechatCopy. The static overloads without a component fetch
 * DataBindingUtil's default one and delegate to those that take it, which pass the layout id to
 * ViewDataBinding for inflating or binding.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonWechatCopyBinding extends ViewDataBinding {
    /**
     * Root of the layout; the subclass passes slot 0 here, the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout fragmentPersonWechatCopy;

    protected FragmentPersonWechatCopyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout fragmentPersonWechatCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentPersonWechatCopy = fragmentPersonWechatCopy;
    }

    /**
     * With attachToRoot false and a non-null root, root only supplies layout parameters for the
     * new tree.
     */
    @NonNull
    public static FragmentPersonWechatCopyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonWechatCopyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonWechatCopyBinding>inflateInternal(inflater, com.netease.kol.R.layout.fragment_person_wechat_copy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and the top view's layout_ attributes have
     * no parent to resolve against.
     */
    @NonNull
    public static FragmentPersonWechatCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonWechatCopyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonWechatCopyBinding>inflateInternal(inflater, com.netease.kol.R.layout.fragment_person_wechat_copy, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static FragmentPersonWechatCopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonWechatCopyBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentPersonWechatCopyBinding)bind(component, view, com.netease.kol.R.layout.fragment_person_wechat_copy);
    }
}
