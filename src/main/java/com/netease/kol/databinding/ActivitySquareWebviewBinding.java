/*
 * Declares five typed view fields for the square web view layout, among them a WebView and a plain
 * View, plus the static factories for R.layout.activity_square_webview. Inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in the base bind with that layout id.
 * Overloads that take no component argument substitute DataBindingUtil.getDefaultComponent(). The
 * subclass bound to the layout locates the views and hands them to the protected constructor.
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

public abstract class ActivitySquareWebviewBinding extends ViewDataBinding {
    @NonNull
    public final View meMediaView;
    @NonNull
    public final WebView squareWebview;
    @NonNull
    public final ImageView squareWebviewBackIv;
    @NonNull
    public final ConstraintLayout userMeMediaToolbar;
    @NonNull
    public final TextView userMeMediaTv;
    /**
     * meMediaView is typed as a plain View, so only View methods are available on it without a
     * cast. Each field is set once here and never reassigned.
     */
    protected ActivitySquareWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View meMediaView, WebView squareWebview, ImageView squareWebviewBackIv,
                                           ConstraintLayout userMeMediaToolbar, TextView userMeMediaTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meMediaView = meMediaView;
        this.squareWebview = squareWebview;
        this.squareWebviewBackIv = squareWebviewBackIv;
        this.userMeMediaToolbar = userMeMediaToolbar;
        this.userMeMediaTv = userMeMediaTv;
    }
    @NonNull
    public static ActivitySquareWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySquareWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySquareWebviewBinding>inflateInternal(inflater, R.layout.activity_square_webview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySquareWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySquareWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivitySquareWebviewBinding>inflateInternal(inflater, R.layout.activity_square_webview, null, false, component);
    }
    public static ActivitySquareWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySquareWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast narrows the general result to this
        // type.
        return (ActivitySquareWebviewBinding)bind(component, view, R.layout.activity_square_webview);
    }
}
