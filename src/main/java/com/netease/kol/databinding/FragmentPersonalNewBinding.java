/*
 * Holds typed, non-null references to twelve views of the fragment_personal_new layout: nine
 * LinearLayout entries, a RelativeLayout, a TextView and a plain View. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_personal_new. Each bind overload
 * resolves an existing view through the same layout id and returns the subclass the library maps
 * to it. Overloads without a component fill it from DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. The final fields are set once in the protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Abstract because callers get a concrete subclass from inflate or bind and use only the fields
 * declared here.
 */
public abstract class FragmentPersonalNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMvp;

  @NonNull
  public final LinearLayout llMvpBusiness;

  @NonNull
  public final LinearLayout llMvpClass;

  @NonNull
  public final LinearLayout llMvpFlow;

  @NonNull
  public final LinearLayout llMvpShare;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Declared as TextView, so the view with this id must be a TextView or the cast made when the
   * binding is built fails.
   */
  @NonNull
  public final TextView tvMvpNum;

  /**
   * Typed only as View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viewServer;

  /**
   * Parameters follow field declaration order, and position alone decides which field each view
   * fills, so whatever builds this binding must pass views in exactly this order.
   */
  protected FragmentPersonalNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llLogin, LinearLayout llMvp, LinearLayout llMvpBusiness,
      LinearLayout llMvpClass, LinearLayout llMvpFlow, LinearLayout llMvpShare,
      LinearLayout llService, LinearLayout llSetting, RelativeLayout rlRoot, TextView tvMvpNum,
      View viewServer) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llLogin = llLogin;
    this.llMvp = llMvp;
    this.llMvpBusiness = llMvpBusiness;
    this.llMvpClass = llMvpClass;
    this.llMvpFlow = llMvpFlow;
    this.llMvpShare = llMvpShare;
    this.llService = llService;
    this.llSetting = llSetting;
    this.rlRoot = rlRoot;
    this.tvMvpNum = tvMvpNum;
    this.viewServer = viewServer;
  }

  @NonNull
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise a non-null root
    // only supplies layout params for the top view.
    return ViewDataBinding.<FragmentPersonalNewBinding>inflateInternal(inflater, R.layout.fragment_personal_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the result is detached and the caller adds getRoot()
    // to a container.
    return ViewDataBinding.<FragmentPersonalNewBinding>inflateInternal(inflater, R.layout.fragment_personal_new, null, false, component);
  }

  @NonNull
  public static FragmentPersonalNewBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_personal_new without going through
    // these inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves R.layout.fragment_personal_new to a binding of this
    // type.
    return (FragmentPersonalNewBinding)bind(component, view, R.layout.fragment_personal_new);
  }
}
