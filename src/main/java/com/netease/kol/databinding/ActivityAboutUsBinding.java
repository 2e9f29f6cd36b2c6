/*
 * Typed access to the views of the activity_about_us layout. The inflate and bind factories hand a
 * layout or an existing view to the data binding library, which builds the concrete subclass. That
 * subclass passes each view it finds into the protected constructor, which fills the public final
 * fields. Callers then reach the about screen's fifteen views through these fields instead of
 * looking them up by id. The overloads that take a component are marked deprecated, and the others
 * supply the library's default component.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleBackgroundConstraintlayout;

  @NonNull
  public final TextView introductionTv1;

  @NonNull
  public final TextView introductionTv2;

  @NonNull
  public final TextView introductionTv3;

  @NonNull
  public final TextView introductionTv4;

  @NonNull
  public final TextView introductionTv5;

  @NonNull
  public final TextView introductionTv6;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserServer;

  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout userMessageToolbar;

  /**
   * Only a subclass calls this; each view argument is stored as is, and _localFieldCount tells the
   * base class how many observable fields the binding tracks.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleBackgroundConstraintlayout, TextView introductionTv1, TextView introductionTv2,
      TextView introductionTv3, TextView introductionTv4, TextView introductionTv5,
      TextView introductionTv6, LinearLayout llChild, LinearLayout llPrivate, LinearLayout llUpdate,
      LinearLayout llUserServer, ImageView messageBackIv, TextView tvUpdate, TextView tvVersion,
      RelativeLayout userMessageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackgroundConstraintlayout = circleBackgroundConstraintlayout;
    this.introductionTv1 = introductionTv1;
    this.introductionTv2 = introductionTv2;
    this.introductionTv3 = introductionTv3;
    this.introductionTv4 = introductionTv4;
    this.introductionTv5 = introductionTv5;
    this.introductionTv6 = introductionTv6;
    this.llChild = llChild;
    this.llPrivate = llPrivate;
    this.llUpdate = llUpdate;
    this.llUserServer = llUserServer;
    this.messageBackIv = messageBackIv;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.userMessageToolbar = userMessageToolbar;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root, if given, only
   * supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are fixed here, so the result is never attached and its root gets no
    // parent layout parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, hence the cast; the layout id tells the
    // library which binding class to build for the view.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
