/*
 * Holds direct references to the fourteen views of the activity_add_work_link layout and offers
 * static ways to inflate that layout or wrap a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. A subclass supplies the actual views through the protected constructor, so
 * this class only declares and stores them.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityAddWorkLinkBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass fills from mapping slot 0 instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout addWorkLinkConstraintlayout;

  @NonNull
  public final ImageView myWorkBackIv;

  @NonNull
  public final TextView myWorkTv;

  @NonNull
  public final ConstraintLayout workAddToolbar;

  @NonNull
  public final EditText workLinkEt;

  @NonNull
  public final TextView workLinkTv;

  @NonNull
  public final TextView workSummitTv;

  @NonNull
  public final ConstraintLayout workTitleConstraintlayout;

  /**
   * A separate text view placed next to the title input, kept apart from the EditText so it can be
   * shown or changed on its own.
   */
  @NonNull
  public final TextView workTitleErrorTipsTv;

  @NonNull
  public final EditText workTitleEt;

  @NonNull
  public final TextView workTitleTv;

  @NonNull
  public final LinearLayout workTypeLinearlayout;

  /**
   * The type choice is a Spinner, so its entries come from an adapter set elsewhere rather than
   * from this binding.
   */
  @NonNull
  public final Spinner workTypeSpinner;

  @NonNull
  public final TextView workTypeTv;

  /**
   * Each view argument is stored unchanged, and its position must match the order the subclass
   * passes them in. _localFieldCount tells the base class how many observable fields to track, and
   * the subclass in this package passes 0.
   */
  protected ActivityAddWorkLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addWorkLinkConstraintlayout, ImageView myWorkBackIv, TextView myWorkTv,
      ConstraintLayout workAddToolbar, EditText workLinkEt, TextView workLinkTv,
      TextView workSummitTv, ConstraintLayout workTitleConstraintlayout,
      TextView workTitleErrorTipsTv, EditText workTitleEt, TextView workTitleTv,
      LinearLayout workTypeLinearlayout, Spinner workTypeSpinner, TextView workTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWorkLinkConstraintlayout = addWorkLinkConstraintlayout;
    this.myWorkBackIv = myWorkBackIv;
    this.myWorkTv = myWorkTv;
    this.workAddToolbar = workAddToolbar;
    this.workLinkEt = workLinkEt;
    this.workLinkTv = workLinkTv;
    this.workSummitTv = workSummitTv;
    this.workTitleConstraintlayout = workTitleConstraintlayout;
    this.workTitleErrorTipsTv = workTitleErrorTipsTv;
    this.workTitleEt = workTitleEt;
    this.workTitleTv = workTitleTv;
    this.workTypeLinearlayout = workTypeLinearlayout;
    this.workTypeSpinner = workTypeSpinner;
    this.workTypeTv = workTypeTv;
  }

  @NonNull
  public static ActivityAddWorkLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then reaches the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if compiled within a
   * different version of Android Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddWorkLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns the root detached, and it
    // cannot resolve layout parameters that depend on a parent.
    return ViewDataBinding.<ActivityAddWorkLinkBinding>inflateInternal(inflater, R.layout.activity_add_work_link, null, false, component);
  }

  @NonNull
  public static ActivityAddWorkLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same routing as the one-argument form, but the caller's parent and attach choice are kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if compiled within a
   * different version of Android Data Binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddWorkLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater together with this layout's id.
    return ViewDataBinding.<ActivityAddWorkLinkBinding>inflateInternal(inflater, R.layout.activity_add_work_link, root, attachToRoot, component);
  }

  public static ActivityAddWorkLinkBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_add_work_link layout for the lookup to
    // yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if compiled within a
   * different version of Android Data Binding.
   */
  @Deprecated
  public static ActivityAddWorkLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being a subtype of this class.
    return (ActivityAddWorkLinkBinding)bind(component, view, R.layout.activity_add_work_link);
  }
}
