/*
 * Declares typed references to 41 views of the activity_level_powers layout, plus static factories
 * that inflate or bind that layout. The views include two ConstraintLayouts, a CircleImageView
 * from the hdodenhof circleimageview library, and several numbered groups of image and text views.
 * The constructor only stores its arguments in final fields, so a subclass must pass the views in
 * exactly the parameter order. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_level_powers. The overloads without a component
 * argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: instances come from the factories below, where the runtime picks the subclass
 * registered for R.layout.activity_level_powers.
 */
public abstract class ActivityLevelPowersBinding extends ViewDataBinding {
  @NonNull
  public final TextView basePowerNumberTv;

  @NonNull
  public final ImageView businessCoorperationIv;

  @NonNull
  public final TextView businessCoorperationTv;

  @NonNull
  public final ImageView flowAssitIv;

  @NonNull
  public final TextView flowAssitTv;

  @NonNull
  public final TextView flowExpandTv;

  @NonNull
  public final TextView flowPathNumberTv;

  @NonNull
  public final ConstraintLayout levelConstraintlayout;

  /**
   * ActivityLevelPowersBindingImpl fills this field from slot 0, so it holds the layout's root
   * view, not a child of it.
   */
  @NonNull
  public final ConstraintLayout levelPowerConstraintlayout;

  @NonNull
  public final ImageView levelQuestionIv;

  @NonNull
  public final ImageView mvpBackIv;

  @NonNull
  public final TextView mvpBasePowerTv;

  /**
   * Despite its name this is an ImageView, not a ProgressBar, so progress has to be shown through
   * its image or size, not through a progress value.
   */
  @NonNull
  public final ImageView mvpLevelProgress;

  @NonNull
  public final TextView mvpLevelTimeTv;

  /**
   * mvpLevelV1Iv to mvpLevelV5Iv are five separate fields, not an array, so code that walks the
   * levels must name each one.
   */
  @NonNull
  public final ImageView mvpLevelV1Iv;

  @NonNull
  public final ImageView mvpLevelV2Iv;

  @NonNull
  public final ImageView mvpLevelV3Iv;

  @NonNull
  public final ImageView mvpLevelV4Iv;

  @NonNull
  public final ImageView mvpLevelV5Iv;

  @NonNull
  public final TextView mvpNameTv;

  @NonNull
  public final TextView mvpPointTv;

  @NonNull
  public final TextView mvpPointWordTv;

  /**
   * In ActivityLevelPowersBindingImpl each mvpPowerIvN takes the slot just before mvpPowerTvN; for
   * example, mvp_power_iv1 is slot 22 and mvp_power_tv1 is slot 23.
   */
  @NonNull
  public final ImageView mvpPowerIv1;

  @NonNull
  public final ImageView mvpPowerIv2;

  @NonNull
  public final ImageView mvpPowerIv3;

  @NonNull
  public final ImageView mvpPowerIv4;

  /**
   * This field has no number and is separate from mvpPowerTv1 to mvpPowerTv4;
   * ActivityLevelPowersBindingImpl gives it slot 1, the first id in its table.
   */
  @NonNull
  public final TextView mvpPowerTv;

  @NonNull
  public final TextView mvpPowerTv1;

  @NonNull
  public final TextView mvpPowerTv2;

  @NonNull
  public final TextView mvpPowerTv3;

  @NonNull
  public final TextView mvpPowerTv4;

  @NonNull
  public final View mvpView;

  @NonNull
  public final TextView myLevelPointTv;

  @NonNull
  public final ImageView neteaseIntroductionIv;

  @NonNull
  public final TextView neteaseIntroductionTv;

  @NonNull
  public final TextView personalLevelTv;

  @NonNull
  public final TextView pointNeededTv;

  /**
   * powerNewIv1 to powerNewIv3 are three image fields. Their slots, 32, 35 and 38, sit among the
   * flow, introduction and cooperation views, not next to each other.
   */
  @NonNull
  public final ImageView powerNewIv1;

  @NonNull
  public final ImageView powerNewIv2;

  @NonNull
  public final ImageView powerNewIv3;

  /**
   * Typed as CircleImageView, so callers can use that library's methods without casting.
   */
  @NonNull
  public final CircleImageView userPortraitIv;

  /**
   * A subclass that swaps two arguments of the same type still compiles. For example, passing
   * mvpLevelV3Iv where mvpLevelV2Iv belongs would show level images in the wrong places with no
   * error.
   */
  protected ActivityLevelPowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basePowerNumberTv, ImageView businessCoorperationIv,
      TextView businessCoorperationTv, ImageView flowAssitIv, TextView flowAssitTv,
      TextView flowExpandTv, TextView flowPathNumberTv, ConstraintLayout levelConstraintlayout,
      ConstraintLayout levelPowerConstraintlayout, ImageView levelQuestionIv, ImageView mvpBackIv,
      TextView mvpBasePowerTv, ImageView mvpLevelProgress, TextView mvpLevelTimeTv,
      ImageView mvpLevelV1Iv, ImageView mvpLevelV2Iv, ImageView mvpLevelV3Iv, ImageView mvpLevelV4Iv,
      ImageView mvpLevelV5Iv, TextView mvpNameTv, TextView mvpPointTv, TextView mvpPointWordTv,
      ImageView mvpPowerIv1, ImageView mvpPowerIv2, ImageView mvpPowerIv3, ImageView mvpPowerIv4,
      TextView mvpPowerTv, TextView mvpPowerTv1, TextView mvpPowerTv2, TextView mvpPowerTv3,
      TextView mvpPowerTv4, View mvpView, TextView myLevelPointTv, ImageView neteaseIntroductionIv,
      TextView neteaseIntroductionTv, TextView personalLevelTv, TextView pointNeededTv,
      ImageView powerNewIv1, ImageView powerNewIv2, ImageView powerNewIv3,
      CircleImageView userPortraitIv) {
    // _localFieldCount is the number of observable fields the base class tracks listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.basePowerNumberTv = basePowerNumberTv;
    this.businessCoorperationIv = businessCoorperationIv;
    this.businessCoorperationTv = businessCoorperationTv;
    this.flowAssitIv = flowAssitIv;
    this.flowAssitTv = flowAssitTv;
    this.flowExpandTv = flowExpandTv;
    this.flowPathNumberTv = flowPathNumberTv;
    this.levelConstraintlayout = levelConstraintlayout;
    this.levelPowerConstraintlayout = levelPowerConstraintlayout;
    this.levelQuestionIv = levelQuestionIv;
    this.mvpBackIv = mvpBackIv;
    this.mvpBasePowerTv = mvpBasePowerTv;
    this.mvpLevelProgress = mvpLevelProgress;
    this.mvpLevelTimeTv = mvpLevelTimeTv;
    this.mvpLevelV1Iv = mvpLevelV1Iv;
    this.mvpLevelV2Iv = mvpLevelV2Iv;
    this.mvpLevelV3Iv = mvpLevelV3Iv;
    this.mvpLevelV4Iv = mvpLevelV4Iv;
    this.mvpLevelV5Iv = mvpLevelV5Iv;
    this.mvpNameTv = mvpNameTv;
    this.mvpPointTv = mvpPointTv;
    this.mvpPointWordTv = mvpPointWordTv;
    this.mvpPowerIv1 = mvpPowerIv1;
    this.mvpPowerIv2 = mvpPowerIv2;
    this.mvpPowerIv3 = mvpPowerIv3;
    this.mvpPowerIv4 = mvpPowerIv4;
    this.mvpPowerTv = mvpPowerTv;
    this.mvpPowerTv1 = mvpPowerTv1;
    this.mvpPowerTv2 = mvpPowerTv2;
    this.mvpPowerTv3 = mvpPowerTv3;
    this.mvpPowerTv4 = mvpPowerTv4;
    this.mvpView = mvpView;
    this.myLevelPointTv = myLevelPointTv;
    this.neteaseIntroductionIv = neteaseIntroductionIv;
    this.neteaseIntroductionTv = neteaseIntroductionTv;
    this.personalLevelTv = personalLevelTv;
    this.pointNeededTv = pointNeededTv;
    this.powerNewIv1 = powerNewIv1;
    this.powerNewIv2 = powerNewIv2;
    this.powerNewIv3 = powerNewIv3;
    this.userPortraitIv = userPortraitIv;
  }

  @NonNull
  public static ActivityLevelPowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelPowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_level_powers through the given component and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityLevelPowersBinding>inflateInternal(inflater, R.layout.activity_level_powers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelPowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component; this overload has no parent
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelPowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLevelPowersBinding>inflateInternal(inflater, R.layout.activity_level_powers, null, false, component);
  }

  public static ActivityLevelPowersBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_level_powers, for example in a view
    // holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelPowersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper resolving R.layout.activity_level_powers to a subclass of this
    // type.
    return (ActivityLevelPowersBinding)bind(component, view, R.layout.activity_level_powers);
  }
}
