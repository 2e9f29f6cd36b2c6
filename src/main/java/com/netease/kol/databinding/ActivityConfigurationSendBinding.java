/*
 * Declares the eighteen views of the configuration settings layout as public final fields, nine of
 * them LinearLayout rows, for a subclass to fill once in its constructor. Each static inflate or
 * bind call passes R.layout.activity_configuration_send to ViewDataBinding, which builds the
 * binding for that layout. Calls without a component fall back to DataBindingUtil's default
 * component.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityConfigurationSendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llCache;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llGood;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llTel;

    @NonNull
    public final ImageView messageBackIv;

    @NonNull
    public final SwitchCompat swMsg;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvMsgTips;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvVersionBuild;

    /**
     * viewLogout and viewServer are typed as plain View, so any view class with their ids fits.
     */
    @NonNull
    public final View viewLogout;

    @NonNull
    public final View viewServer;

    /**
     * Only argument position decides which view lands in which field, so the subclass must pass
     * the views in exactly this parameter order.
     */
    protected ActivityConfigurationSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAbout
        , LinearLayout llCache
        , LinearLayout llFeedback
        , LinearLayout llGood
        , LinearLayout llLogout
        , LinearLayout llMsg
        , LinearLayout llService
        , LinearLayout llSetting
        , LinearLayout llTel
        , ImageView messageBackIv
        , SwitchCompat swMsg
        , TextView tvCache
        , TextView tvExit
        , TextView tvMsgTips
        , TextView tvTel
        , TextView tvVersionBuild
        , View viewLogout
        , View viewServer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAbout = llAbout;
        this.llCache = llCache;
        this.llFeedback = llFeedback;
        this.llGood = llGood;
        this.llLogout = llLogout;
        this.llMsg = llMsg;
        this.llService = llService;
        this.llSetting = llSetting;
        this.llTel = llTel;
        this.messageBackIv = messageBackIv;
        this.swMsg = swMsg;
        this.tvCache = tvCache;
        this.tvExit = tvExit;
        this.tvMsgTips = tvMsgTips;
        this.tvTel = tvTel;
        this.tvVersionBuild = tvVersionBuild;
        this.viewLogout = viewLogout;
        this.viewServer = viewServer;
    }

    @NonNull
    public static ActivityConfigurationSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfigurationSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ((ActivityConfigurationSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configuration_send, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityConfigurationSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfigurationSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((ActivityConfigurationSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configuration_send, null, false, component));
    }

    public static ActivityConfigurationSendBinding bind(@NonNull View view) {
        // Binds an existing view, which must have been inflated from activity_configuration_send.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfigurationSendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this layout is of this type.
        return (ActivityConfigurationSendBinding)bind(component, view, R.layout.activity_configuration_send);
    }
}
