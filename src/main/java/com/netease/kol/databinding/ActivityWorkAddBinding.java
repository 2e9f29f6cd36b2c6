/*
 * Gives typed access to the 44 views of the activity_work_add layout, among them three text
 * inputs, three spinners and two check boxes, and declares no bindable variables. Each inflate and
 * bind method routes to the data binding runtime with R.layout.activity_work_add. The runtime
 * creates the concrete subclass, which passes every view into the protected constructor in a fixed
 * parameter order. Overloads without a component use DataBindingUtil.getDefaultComponent(), so
 * every entry point reaches the same runtime call.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityWorkAddBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout; the concrete binding fills it from slot 0, the root of the inflated
   * layout, not from a child view.
   */
  @NonNull
  public final LinearLayout addWorkNotLinkConstraintlayout;

  @NonNull
  public final CheckBox cbSelfVisible;

  /**
   * One of three EditText fields, with workLinkEt and workTitleEt; this class reads no text from
   * any of them.
   */
  @NonNull
  public final EditText etSplit;

  @NonNull
  public final LinearLayout llSubmitType;

  @NonNull
  public final ImageView myWorkBackIv;

  @NonNull
  public final TextView myWorkTv;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvCoverTips;

  @NonNull
  public final TextView tvDelCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmitTitle;

  @NonNull
  public final TextView tvSubmitType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView uploadAgainTv;

  @NonNull
  public final ImageView uploadCoverIv;

  @NonNull
  public final ImageView uploadProfileIv;

  @NonNull
  public final TextView uploadProfileTvTips;

  /**
   * Declared as ImageView, so only image and view methods apply to it, whatever its name suggests.
   */
  @NonNull
  public final ImageView uploadedWorkTv;

  @NonNull
  public final View workAddLine;

  @NonNull
  public final ConstraintLayout workAddToolbar;

  @NonNull
  public final LinearLayout workGameLinearlayout;

  /**
   * One of three Spinner fields, with workPlatSpinner and workSyncSpinner; nothing in this class
   * gives them adapters or listeners.
   */
  @NonNull
  public final Spinner workGameSpinner;

  @NonNull
  public final TextView workGameTv;

  @NonNull
  public final TextView workLinkErrorTipsTv;

  @NonNull
  public final EditText workLinkEt;

  @NonNull
  public final TextView workLinkInputTv;

  @NonNull
  public final TextView workLinkTv;

  @NonNull
  public final LinearLayout workPlatLinearlayout;

  @NonNull
  public final Spinner workPlatSpinner;

  @NonNull
  public final TextView workPlatTv;

  @NonNull
  public final TextView workSummitTv;

  @NonNull
  public final LinearLayout workSyncLinearlayout;

  @NonNull
  public final Spinner workSyncSpinner;

  /**
   * One of two CheckBox fields, with cbSelfVisible; their checked state is only read or written by
   * callers.
   */
  @NonNull
  public final CheckBox workSyncSwitchCheck;

  @NonNull
  public final TextView workSyncSwitchTv;

  @NonNull
  public final TextView workSyncTipsTv;

  @NonNull
  public final TextView workSyncTv;

  @NonNull
  public final TextView workTipsTv;

  @NonNull
  public final ConstraintLayout workTitleConstraintlayout;

  @NonNull
  public final TextView workTitleErrorTipsTv;

  @NonNull
  public final EditText workTitleEt;

  @NonNull
  public final TextView workTitleTv;

  @NonNull
  public final LinearLayout workTypeLinearlayout;

  @NonNull
  public final TextView workTypeTv;

  /**
   * Parameters are alphabetical by field name and must be passed in exactly this order; because
   * many share the type TextView, a shifted argument would bind the wrong view silently rather
   * than fail a cast.
   */
  protected ActivityWorkAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addWorkNotLinkConstraintlayout, CheckBox cbSelfVisible, EditText etSplit,
      LinearLayout llSubmitType, ImageView myWorkBackIv, TextView myWorkTv, TextView tvCover,
      TextView tvCoverTips, TextView tvDelCover, TextView tvName, TextView tvSubmitTitle,
      TextView tvSubmitType, TextView tvType, TextView uploadAgainTv, ImageView uploadCoverIv,
      ImageView uploadProfileIv, TextView uploadProfileTvTips, ImageView uploadedWorkTv,
      View workAddLine, ConstraintLayout workAddToolbar, LinearLayout workGameLinearlayout,
      Spinner workGameSpinner, TextView workGameTv, TextView workLinkErrorTipsTv, EditText workLinkEt,
      TextView workLinkInputTv, TextView workLinkTv, LinearLayout workPlatLinearlayout,
      Spinner workPlatSpinner, TextView workPlatTv, TextView workSummitTv,
      LinearLayout workSyncLinearlayout, Spinner workSyncSpinner, CheckBox workSyncSwitchCheck,
      TextView workSyncSwitchTv, TextView workSyncTipsTv, TextView workSyncTv, TextView workTipsTv,
      ConstraintLayout workTitleConstraintlayout, TextView workTitleErrorTipsTv, EditText workTitleEt,
      TextView workTitleTv, LinearLayout workTypeLinearlayout, TextView workTypeTv) {
    // The local field count goes to ViewDataBinding unchanged; this layout has no observable
    // fields, and the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWorkNotLinkConstraintlayout = addWorkNotLinkConstraintlayout;
    this.cbSelfVisible = cbSelfVisible;
    this.etSplit = etSplit;
    this.llSubmitType = llSubmitType;
    this.myWorkBackIv = myWorkBackIv;
    this.myWorkTv = myWorkTv;
    this.tvCover = tvCover;
    this.tvCoverTips = tvCoverTips;
    this.tvDelCover = tvDelCover;
    this.tvName = tvName;
    this.tvSubmitTitle = tvSubmitTitle;
    this.tvSubmitType = tvSubmitType;
    this.tvType = tvType;
    this.uploadAgainTv = uploadAgainTv;
    this.uploadCoverIv = uploadCoverIv;
    this.uploadProfileIv = uploadProfileIv;
    this.uploadProfileTvTips = uploadProfileTvTips;
    this.uploadedWorkTv = uploadedWorkTv;
    this.workAddLine = workAddLine;
    this.workAddToolbar = workAddToolbar;
    this.workGameLinearlayout = workGameLinearlayout;
    this.workGameSpinner = workGameSpinner;
    this.workGameTv = workGameTv;
    this.workLinkErrorTipsTv = workLinkErrorTipsTv;
    this.workLinkEt = workLinkEt;
    this.workLinkInputTv = workLinkInputTv;
    this.workLinkTv = workLinkTv;
    this.workPlatLinearlayout = workPlatLinearlayout;
    this.workPlatSpinner = workPlatSpinner;
    this.workPlatTv = workPlatTv;
    this.workSummitTv = workSummitTv;
    this.workSyncLinearlayout = workSyncLinearlayout;
    this.workSyncSpinner = workSyncSpinner;
    this.workSyncSwitchCheck = workSyncSwitchCheck;
    this.workSyncSwitchTv = workSyncSwitchTv;
    this.workSyncTipsTv = workSyncTipsTv;
    this.workSyncTv = workSyncTv;
    this.workTipsTv = workTipsTv;
    this.workTitleConstraintlayout = workTitleConstraintlayout;
    this.workTitleErrorTipsTv = workTitleErrorTipsTv;
    this.workTitleEt = workTitleEt;
    this.workTitleTv = workTitleTv;
    this.workTypeLinearlayout = workTypeLinearlayout;
    this.workTypeTv = workTypeTv;
  }

  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root and root's layout params apply;
    // when false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying this call to activity_work_add; the runtime uses it to
    // choose which concrete binding to create.
    return ViewDataBinding.<ActivityWorkAddBinding>inflateInternal(inflater, R.layout.activity_work_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWorkAddBinding>inflateInternal(inflater, R.layout.activity_work_add, null, false, component);
  }

  public static ActivityWorkAddBinding bind(@NonNull View view) {
    // Wraps a view that already exists, such as one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime result is cast down to this type, so the view must come from
    // R.layout.activity_work_add or the cast fails.
    return (ActivityWorkAddBinding)bind(component, view, R.layout.activity_work_add);
  }
}
