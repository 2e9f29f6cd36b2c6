/*
 * Holds typed references to the seven views of the activity_personal_point_note layout, including
 * a RecyclerView, two ImageViews, three TextViews and a plain View, and offers static factories
 * that inflate that layout or bind an already inflated view. Each factory passes
 * R.layout.activity_personal_point_note to ViewDataBinding, and a concrete subclass assigns the
 * views once through the protected constructor. The binding only exposes the views; filling the
 * RecyclerView and showing or hiding the tip views are left to the caller.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

/**
 * Abstract so that a layout-specific subclass picks which inflated view fills each field; all
 * fields are final and set once.
 */
public abstract class ActivityPersonalPointNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView goToDoTv;

  @NonNull
  public final ImageView noPointTipsIv;

  @NonNull
  public final TextView noPointTipsTv;

  /**
   * The binding stores only the view; any adapter or layout manager must be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView personalPointNoteRecy;

  @NonNull
  public final ImageView pointNoteBackIv;

  @NonNull
  public final TextView pointNoteTitleTv;

  /**
   * Plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pointNoteView;

  /**
   * Fields are assigned in parameter order; a subclass passing views positionally must match this
   * order, because several neighbours share a type and a swap would still compile.
   */
  protected ActivityPersonalPointNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goToDoTv, ImageView noPointTipsIv, TextView noPointTipsTv,
      RecyclerView personalPointNoteRecy, ImageView pointNoteBackIv, TextView pointNoteTitleTv,
      View pointNoteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToDoTv = goToDoTv;
    this.noPointTipsIv = noPointTipsIv;
    this.noPointTipsTv = noPointTipsTv;
    this.personalPointNoteRecy = personalPointNoteRecy;
    this.pointNoteBackIv = pointNoteBackIv;
    this.pointNoteTitleTv = pointNoteTitleTv;
    this.pointNoteView = pointNoteView;
  }

  /**
   * Uses the default component; with attachToRoot false and a non-null root, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPersonalPointNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalPointNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalPointNoteBinding>inflateInternal(inflater, R.layout.activity_personal_point_note, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment, so the layout root's layout_ attributes
   * are not resolved against a parent.
   */
  @NonNull
  public static ActivityPersonalPointNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalPointNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalPointNoteBinding>inflateInternal(inflater, R.layout.activity_personal_point_note, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_personal_point_note; uses DataBindingUtil's
   * default component.
   */
  public static ActivityPersonalPointNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalPointNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result; the layout id selects which binding the library builds for
    // the view.
    return (ActivityPersonalPointNoteBinding)bind(component, view, R.layout.activity_personal_point_note);
  }
}
