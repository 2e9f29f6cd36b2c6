/*
 * Declares public typed handles to the ten id-bearing views of the activity_personal_purse_list
 * layout, plus the static factories that create a binding for it. Each inflate or bind call
 * without a component fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes R.layout.activity_personal_purse_list to the ViewDataBinding
 * helpers. They build ActivityPersonalPurseListBindingImpl, which finds each view and hands it to
 * the protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class ActivityPersonalPurseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView personalEmptyNoteIv;

  @NonNull
  public final TextView personalEmptyNoteTv;

  @NonNull
  public final ImageView purseBackIv;

  @NonNull
  public final TextView purseTitleTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView squareLoadingTipsTv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ConstraintLayout userPurseToolbar;

  /**
   * Views arrive in alphabetical order of field name, not layout order, and the subclass must pass
   * its array slots in exactly this order. Five parameters are TextViews, so a swapped pair would
   * still compile and bind the wrong view.
   */
  protected ActivityPersonalPurseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTop, LinearLayout llTop, ImageView personalEmptyNoteIv,
      TextView personalEmptyNoteTv, ImageView purseBackIv, TextView purseTitleTv, RecyclerView rv,
      TextView squareLoadingTipsTv, TextView tvMoney, ConstraintLayout userPurseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.llTop = llTop;
    this.personalEmptyNoteIv = personalEmptyNoteIv;
    this.personalEmptyNoteTv = personalEmptyNoteTv;
    this.purseBackIv = purseBackIv;
    this.purseTitleTv = purseTitleTv;
    this.rv = rv;
    this.squareLoadingTipsTv = squareLoadingTipsTv;
    this.tvMoney = tvMoney;
    this.userPurseToolbar = userPurseToolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree; with
   * true, the tree is also added to root.
   */
  @NonNull
  public static ActivityPersonalPurseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalPurseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalPurseListBinding>inflateInternal(inflater, R.layout.activity_personal_purse_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() of the result to a
   * container itself.
   */
  @NonNull
  public static ActivityPersonalPurseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalPurseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalPurseListBinding>inflateInternal(inflater, R.layout.activity_personal_purse_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the lookup is done by
   * this layout's id.
   */
  public static ActivityPersonalPurseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalPurseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this class, which holds because the layout id passed is
    // this class's own layout.
    return (ActivityPersonalPurseListBinding)bind(component, view, R.layout.activity_personal_purse_list);
  }
}
