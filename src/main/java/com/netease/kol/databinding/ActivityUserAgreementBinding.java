/*
 * Holds the five views of the activity_user_agreement layout, among them a TextView and a WebView,
 * along with the static inflate and bind methods that create the binding. Both routes pass the
 * layout id to ViewDataBinding, and ActivityUserAgreementBindingImpl sets each field once through
 * the protected constructor. The root view has no field here.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

// 用户协议
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final Toolbar userMessageToolbar;

  @NonNull
  public final View userMessageView;

  @NonNull
  public final TextView userProtocolContentTv;

  @NonNull
  public final WebView userProtocolContentWebview;

  /**
   * The root view is not a parameter; ActivityUserAgreementBindingImpl keeps it privately as
   * mboundView0. Views are matched by position, in alphabetical field order.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView messageBackIv, Toolbar userMessageToolbar, View userMessageView,
      TextView userProtocolContentTv, WebView userProtocolContentWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBackIv = messageBackIv;
    this.userMessageToolbar = userMessageToolbar;
    this.userMessageView = userMessageView;
    this.userProtocolContentTv = userProtocolContentTv;
    this.userProtocolContentWebview = userProtocolContentWebview;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-typed result for this layout id.
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
