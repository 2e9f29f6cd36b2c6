/*
 * Declares five typed fields for the system message detail layout, including a WebView and a plain
 * View, plus the static factories that yield a binding for
 * R.layout.activity_system_message_detail. Inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and bind overloads to the base bind with the same layout id.
 * The forms without a component pass DataBindingUtil.getDefaultComponent(). A subclass tied to the
 * layout supplies the located views to the protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivitySystemMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thirdPartyBackIv;
    @NonNull
    public final ConstraintLayout thirdPartyToolbar;
    @NonNull
    public final View thirdPartyView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final WebView webView;
    /**
     * Fields are assigned once, from views the subclass has already found, and thirdPartyView is
     * typed only as View. _localFieldCount goes to the base class unchanged.
     */
    protected ActivitySystemMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView thirdPartyBackIv, ConstraintLayout thirdPartyToolbar, View thirdPartyView,
                                                 TextView titleTv, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdPartyBackIv = thirdPartyBackIv;
        this.thirdPartyToolbar = thirdPartyToolbar;
        this.thirdPartyView = thirdPartyView;
        this.titleTv = titleTv;
        this.webView = webView;
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root gets the view only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySystemMessageDetailBinding>inflateInternal(inflater, R.layout.activity_system_message_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<ActivitySystemMessageDetailBinding>inflateInternal(inflater, R.layout.activity_system_message_detail, null, false, component);
    }
    public static ActivitySystemMessageDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySystemMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding; the cast narrows it to this type.
        return (ActivitySystemMessageDetailBinding)bind(component, view, R.layout.activity_system_message_detail);
    }
}
