/*
 * Declares typed references to 32 views of the activity_level_powers_new layout, plus static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_level_powers_new. The constructor stores each
 * argument in a final field, so a subclass must pass the views in its exact parameter order. Some
 * names do not match the view types: mvpPowerIv1 to mvpPowerIv5 are LinearLayouts, and dot0 to
 * dot4 are plain Views.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityLevelPowersNewBinding extends ViewDataBinding {
  /**
   * dot0 to dot4 are five separate fields, declared next to tv0 to tv4. Code that updates them by
   * index has to name each field itself.
   */
  @NonNull
  public final View dot0;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  /**
   * ivFlow, llFlow and tvFlow each come in three fields numbered 1 to 3.
   */
  @NonNull
  public final ImageView ivFlow1;

  @NonNull
  public final ImageView ivFlow2;

  @NonNull
  public final ImageView ivFlow3;

  @NonNull
  public final ImageView levelQuestionIv;

  @NonNull
  public final LinearLayout llFlow1;

  @NonNull
  public final LinearLayout llFlow2;

  @NonNull
  public final LinearLayout llFlow3;

  @NonNull
  public final ImageView mvpBackIv;

  @NonNull
  public final TextView mvpLevelTimeTv;

  @NonNull
  public final TextView mvpPointTv;

  /**
   * Typed LinearLayout even though the name ends in Iv, so ImageView methods are not available on
   * mvpPowerIv1 to mvpPowerIv5 without reaching their children.
   */
  @NonNull
  public final LinearLayout mvpPowerIv1;

  @NonNull
  public final LinearLayout mvpPowerIv2;

  @NonNull
  public final LinearLayout mvpPowerIv3;

  @NonNull
  public final LinearLayout mvpPowerIv4;

  @NonNull
  public final LinearLayout mvpPowerIv5;

  @NonNull
  public final TextView myLevelPointTv;

  @NonNull
  public final TextView pointNeededTv;

  /**
   * The one ProgressBar in this binding; its range and progress are set on the view, since the
   * binding binds no values.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFlow1;

  @NonNull
  public final TextView tvFlow2;

  @NonNull
  public final TextView tvFlow3;

  /**
   * A subclass that swaps two arguments of the same type still compiles. For example, passing tv1
   * where tv0 belongs puts text in the wrong place with no error.
   */
  protected ActivityLevelPowersNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dot0, View dot1, View dot2, View dot3, View dot4, ImageView ivFlow1,
      ImageView ivFlow2, ImageView ivFlow3, ImageView levelQuestionIv, LinearLayout llFlow1,
      LinearLayout llFlow2, LinearLayout llFlow3, ImageView mvpBackIv, TextView mvpLevelTimeTv,
      TextView mvpPointTv, LinearLayout mvpPowerIv1, LinearLayout mvpPowerIv2,
      LinearLayout mvpPowerIv3, LinearLayout mvpPowerIv4, LinearLayout mvpPowerIv5,
      TextView myLevelPointTv, TextView pointNeededTv, ProgressBar progressBar,
      RelativeLayout rlRoot, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvFlow1, TextView tvFlow2, TextView tvFlow3) {
    // _localFieldCount is the number of observable fields the base class tracks listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.ivFlow1 = ivFlow1;
    this.ivFlow2 = ivFlow2;
    this.ivFlow3 = ivFlow3;
    this.levelQuestionIv = levelQuestionIv;
    this.llFlow1 = llFlow1;
    this.llFlow2 = llFlow2;
    this.llFlow3 = llFlow3;
    this.mvpBackIv = mvpBackIv;
    this.mvpLevelTimeTv = mvpLevelTimeTv;
    this.mvpPointTv = mvpPointTv;
    this.mvpPowerIv1 = mvpPowerIv1;
    this.mvpPowerIv2 = mvpPowerIv2;
    this.mvpPowerIv3 = mvpPowerIv3;
    this.mvpPowerIv4 = mvpPowerIv4;
    this.mvpPowerIv5 = mvpPowerIv5;
    this.myLevelPointTv = myLevelPointTv;
    this.pointNeededTv = pointNeededTv;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvFlow1 = tvFlow1;
    this.tvFlow2 = tvFlow2;
    this.tvFlow3 = tvFlow3;
  }

  @NonNull
  public static ActivityLevelPowersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelPowersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_level_powers_new through the given component and
    // returns its binding.
    return ViewDataBinding.<ActivityLevelPowersNewBinding>inflateInternal(inflater, R.layout.activity_level_powers_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelPowersNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component; no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelPowersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityLevelPowersNewBinding>inflateInternal(inflater, R.layout.activity_level_powers_new, null, false, component);
  }

  public static ActivityLevelPowersNewBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_level_powers_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelPowersNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper resolving R.layout.activity_level_powers_new to a subclass of
    // this type.
    return (ActivityLevelPowersNewBinding)bind(component, view, R.layout.activity_level_powers_new);
  }
}
