/*
 * Holds typed references to the views of the activity_personal_point layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_personal_point, and the concrete subclass fills the view fields through the
 * protected constructor. Most views come in repeated sets of a ConstraintLayout, an ImageView and
 * three TextViews that share a name prefix, alongside toolbar and point-count views. Callers read
 * the public final fields once inflation returns; the class declares no binding variables or
 * setters.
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

/**
 * Abstract so that the layout-specific subclass decides which inflated view goes into each field;
 * every field is final, so it is assigned exactly once in the constructor and never changes for
 * the life of the binding.
 */
public abstract class ActivityPersonalPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView dailyTaskTv;

  @NonNull
  public final ConstraintLayout joinDiscussConstraintlayout;

  @NonNull
  public final TextView joinDiscussFinishTv;

  @NonNull
  public final TextView joinDiscussGoToWrite;

  @NonNull
  public final ImageView joinDiscussIv;

  @NonNull
  public final TextView joinDiscussTv;

  @NonNull
  public final ConstraintLayout joinGroupConstraintlayout;

  @NonNull
  public final TextView joinGroupFinishTv;

  @NonNull
  public final TextView joinGroupGoToWrite;

  @NonNull
  public final ImageView joinGroupIv;

  @NonNull
  public final TextView joinGroupTv;

  @NonNull
  public final ConstraintLayout meMediaConstraintlayout;

  @NonNull
  public final TextView meMediaFinishTv;

  @NonNull
  public final TextView meMediaGoToWriteTv;

  @NonNull
  public final ImageView meMediaInformationIv;

  @NonNull
  public final TextView meMediaInformationTv;

  @NonNull
  public final TextView newPeopleTaskTv;

  @NonNull
  public final ImageView peopleInformationIv;

  @NonNull
  public final ConstraintLayout personalInformationConstraintlayout;

  @NonNull
  public final TextView personalInformationGoToWrite;

  @NonNull
  public final TextView personalInformationGoToWriteFinish;

  @NonNull
  public final TextView personalInformationTv;

  @NonNull
  public final ImageView personalPointBackIv;

  @NonNull
  public final TextView personalPointBuyTv;

  /**
   * The subclass passes the layout's root view (slot 0 of its mapped array) here, not one of the
   * id-mapped children, so this field and the binding's root are the same object.
   */
  @NonNull
  public final ConstraintLayout personalPointDetailConstraintlayout;

  @NonNull
  public final TextView personalPointNoteTv;

  @NonNull
  public final ImageView personalPointQuestionIv;

  /**
   * Typed as a ConstraintLayout; the subclass casts slot 1 of its mapped array to this type, so
   * the layout must keep this view a ConstraintLayout or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout personalPointToolbar;

  @NonNull
  public final TextView pointNoteTitleTv;

  @NonNull
  public final ConstraintLayout signConstraintlayout;

  @NonNull
  public final TextView signFinishTv;

  @NonNull
  public final TextView signGoToWrite;

  @NonNull
  public final ImageView signIv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ConstraintLayout submitConstraintlayout;

  @NonNull
  public final TextView submitFinishTv;

  @NonNull
  public final TextView submitGoToWrite;

  @NonNull
  public final ImageView submitIv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ConstraintLayout summitWorkConstraintlayout;

  @NonNull
  public final TextView summitWorkFinishTv;

  @NonNull
  public final TextView summitWorkGoToWrite;

  @NonNull
  public final ImageView summitWorkIv;

  @NonNull
  public final TextView summitWorkTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvUseful;

  @NonNull
  public final TextView usefulPointNumberTv;

  @NonNull
  public final TextView uselessPointTv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGroup;

  /**
   * Parameters follow the field declaration order, and the subclass supplies them positionally by
   * casting slots of its mapped array. Many neighbours share a type, such as the runs of
   * TextViews, so reordering parameters here without matching the subclass would still compile but
   * put the wrong view in a field. _localFieldCount tells the base class how many observable
   * fields to track; the subclass passes 0.
   */
  protected ActivityPersonalPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dailyTaskTv, ConstraintLayout joinDiscussConstraintlayout,
      TextView joinDiscussFinishTv, TextView joinDiscussGoToWrite, ImageView joinDiscussIv,
      TextView joinDiscussTv, ConstraintLayout joinGroupConstraintlayout,
      TextView joinGroupFinishTv, TextView joinGroupGoToWrite, ImageView joinGroupIv,
      TextView joinGroupTv, ConstraintLayout meMediaConstraintlayout, TextView meMediaFinishTv,
      TextView meMediaGoToWriteTv, ImageView meMediaInformationIv, TextView meMediaInformationTv,
      TextView newPeopleTaskTv, ImageView peopleInformationIv,
      ConstraintLayout personalInformationConstraintlayout,
      TextView personalInformationGoToWrite, TextView personalInformationGoToWriteFinish,
      TextView personalInformationTv, ImageView personalPointBackIv, TextView personalPointBuyTv,
      ConstraintLayout personalPointDetailConstraintlayout, TextView personalPointNoteTv,
      ImageView personalPointQuestionIv, ConstraintLayout personalPointToolbar,
      TextView pointNoteTitleTv, ConstraintLayout signConstraintlayout, TextView signFinishTv,
      TextView signGoToWrite, ImageView signIv, TextView signTv,
      ConstraintLayout submitConstraintlayout, TextView submitFinishTv, TextView submitGoToWrite,
      ImageView submitIv, TextView submitTv, ConstraintLayout summitWorkConstraintlayout,
      TextView summitWorkFinishTv, TextView summitWorkGoToWrite, ImageView summitWorkIv,
      TextView summitWorkTv, TextView textView, TextView tvUseful, TextView usefulPointNumberTv,
      TextView uselessPointTv, View viewGroup) {
    // The base constructor must run first; it records the binding component and the root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyTaskTv = dailyTaskTv;
    this.joinDiscussConstraintlayout = joinDiscussConstraintlayout;
    this.joinDiscussFinishTv = joinDiscussFinishTv;
    this.joinDiscussGoToWrite = joinDiscussGoToWrite;
    this.joinDiscussIv = joinDiscussIv;
    this.joinDiscussTv = joinDiscussTv;
    this.joinGroupConstraintlayout = joinGroupConstraintlayout;
    this.joinGroupFinishTv = joinGroupFinishTv;
    this.joinGroupGoToWrite = joinGroupGoToWrite;
    this.joinGroupIv = joinGroupIv;
    this.joinGroupTv = joinGroupTv;
    this.meMediaConstraintlayout = meMediaConstraintlayout;
    this.meMediaFinishTv = meMediaFinishTv;
    this.meMediaGoToWriteTv = meMediaGoToWriteTv;
    this.meMediaInformationIv = meMediaInformationIv;
    this.meMediaInformationTv = meMediaInformationTv;
    this.newPeopleTaskTv = newPeopleTaskTv;
    this.peopleInformationIv = peopleInformationIv;
    this.personalInformationConstraintlayout = personalInformationConstraintlayout;
    this.personalInformationGoToWrite = personalInformationGoToWrite;
    this.personalInformationGoToWriteFinish = personalInformationGoToWriteFinish;
    this.personalInformationTv = personalInformationTv;
    this.personalPointBackIv = personalPointBackIv;
    this.personalPointBuyTv = personalPointBuyTv;
    this.personalPointDetailConstraintlayout = personalPointDetailConstraintlayout;
    this.personalPointNoteTv = personalPointNoteTv;
    this.personalPointQuestionIv = personalPointQuestionIv;
    this.personalPointToolbar = personalPointToolbar;
    this.pointNoteTitleTv = pointNoteTitleTv;
    this.signConstraintlayout = signConstraintlayout;
    this.signFinishTv = signFinishTv;
    this.signGoToWrite = signGoToWrite;
    this.signIv = signIv;
    this.signTv = signTv;
    this.submitConstraintlayout = submitConstraintlayout;
    this.submitFinishTv = submitFinishTv;
    this.submitGoToWrite = submitGoToWrite;
    this.submitIv = submitIv;
    this.submitTv = submitTv;
    this.summitWorkConstraintlayout = summitWorkConstraintlayout;
    this.summitWorkFinishTv = summitWorkFinishTv;
    this.summitWorkGoToWrite = summitWorkGoToWrite;
    this.summitWorkIv = summitWorkIv;
    this.summitWorkTv = summitWorkTv;
    this.textView = textView;
    this.tvUseful = tvUseful;
    this.usefulPointNumberTv = usefulPointNumberTv;
    this.uselessPointTv = uselessPointTv;
    this.viewGroup = viewGroup;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added to
   * root; with false and a non-null root, root only supplies layout parameters, following
   * LayoutInflater rules.
   */
  @NonNull
  public static ActivityPersonalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but the caller chooses the binding component; the no-component overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityPersonalPointBinding>inflateInternal(inflater, R.layout.activity_personal_point, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root is inflated detached (null root, attachToRoot false)
   * and its layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityPersonalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly rather than calling the three-argument overload, which gives
    // the same detached inflation.
    return ViewDataBinding.<ActivityPersonalPointBinding>inflateInternal(inflater, R.layout.activity_personal_point, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_personal_point, for example one set through
   * setContentView, rather than inflating a new one.
   */
  public static ActivityPersonalPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the cast narrows it to this type; the
    // layout id tells the library which binding class to build for the view.
    return (ActivityPersonalPointBinding)bind(component, view, R.layout.activity_personal_point);
  }
}
