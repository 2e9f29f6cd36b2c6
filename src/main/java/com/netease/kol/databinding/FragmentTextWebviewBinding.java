/*
 * Holds three views of fragment_text_webview: a LinearLayout, a cancel ImageView, and a
 * ConstraintLayout that FragmentTextWebviewBindingImpl fills from slot 0, the root. The inflate
 * and bind overloads resolve the default component when none is passed, then create the binding
 * through ViewDataBinding.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Holds the views of fragment_text_webview. A subclass assigns them in constructor order.
 */
public abstract class FragmentTextWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.ImageView cancelIv;

  /**
   * Refers to the same view as getRoot() once the subclass has built the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userWorkVedioConstraintlayout;

  protected FragmentTextWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRoot, android.widget.ImageView cancelIv, androidx.constraintlayout.widget.ConstraintLayout userWorkVedioConstraintlayout) {
    // Each parameter is stored unchanged; the base class receives only the component, root and
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.cancelIv = cancelIv;
    this.userWorkVedioConstraintlayout = userWorkVedioConstraintlayout;
  }

  @NonNull
  public static FragmentTextWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root.
    return ViewDataBinding.<FragmentTextWebviewBinding>inflateInternal(inflater, R.layout.fragment_text_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view stays unattached.
    return ViewDataBinding.<FragmentTextWebviewBinding>inflateInternal(inflater, R.layout.fragment_text_webview, null, false, component);
  }

  @NonNull
  public static FragmentTextWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_text_webview.
    return (FragmentTextWebviewBinding)bind(component, view, R.layout.fragment_text_webview);
  }
}
