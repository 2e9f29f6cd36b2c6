/*
 * Exposes the views of the fragment_person_service_wechat layout as final fields and provides
 * static inflate and bind entry points for that layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * which pass the layout id to ViewDataBinding. A concrete subclass locates the views and fills the
 * fields once through the protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonServiceWechatBinding extends ViewDataBinding {
    @NonNull
    public final TextView personConfirmTv;

    /**
     * One of three ConstraintLayout fields; the subclass's casts require the views with these ids
     * to be ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout personQqConstraintlayout;

    @NonNull
    public final TextView personQqCopyTv;

    @NonNull
    public final TextView personQqNameTv;

    @NonNull
    public final TextView personServiceTv;

    /**
     * Held as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View personServiceView;

    @NonNull
    public final TextView personTipsTv;

    @NonNull
    public final ConstraintLayout personWechatConstraintlayout;

    @NonNull
    public final TextView personWechatCopyTv;

    @NonNull
    public final TextView personWechatNameTv;

    @NonNull
    public final ConstraintLayout wechatServiceConstraintlayout;

    /**
     * Arguments must match field order, which is alphabetical by field name and unrelated to the
     * order of views in the layout.
     */
    protected FragmentPersonServiceWechatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView personConfirmTv, ConstraintLayout personQqConstraintlayout,
        TextView personQqCopyTv, TextView personQqNameTv, TextView personServiceTv,
        View personServiceView, TextView personTipsTv,
        ConstraintLayout personWechatConstraintlayout, TextView personWechatCopyTv,
        TextView personWechatNameTv, ConstraintLayout wechatServiceConstraintlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personConfirmTv = personConfirmTv;
        this.personQqConstraintlayout = personQqConstraintlayout;
        this.personQqCopyTv = personQqCopyTv;
        this.personQqNameTv = personQqNameTv;
        this.personServiceTv = personServiceTv;
        this.personServiceView = personServiceView;
        this.personTipsTv = personTipsTv;
        this.personWechatConstraintlayout = personWechatConstraintlayout;
        this.personWechatCopyTv = personWechatCopyTv;
        this.personWechatNameTv = personWechatNameTv;
        this.wechatServiceConstraintlayout = wechatServiceConstraintlayout;
    }

    /**
     * With attachToRoot false and root non-null, root only supplies layout parameters; with true
     * the tree is added to root.
     */
    @NonNull
    public static FragmentPersonServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonServiceWechatBinding>inflateInternal(inflater, com.netease.kol.R.layout.fragment_person_service_wechat, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the top view's layout_ attributes are not resolved against one.
     */
    @NonNull
    public static FragmentPersonServiceWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonServiceWechatBinding>inflateInternal(inflater, com.netease.kol.R.layout.fragment_person_service_wechat, null, false, component);
    }

    /**
     * For a view already inflated from fragment_person_service_wechat; uses the default component.
     */
    public static FragmentPersonServiceWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonServiceWechatBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found for this layout id is this type.
        return (FragmentPersonServiceWechatBinding)bind(component, view, com.netease.kol.R.layout.fragment_person_service_wechat);
    }
}
