/*
 * Abstract data binding for the task-list screen. It holds eleven final view fields, among them a
 * back image, a RecyclerView, a DampNestedScrollView, several TextViews and three container views.
 * The constructor stores the views a concrete subclass has looked up. The static helpers inflate
 * or bind the layout through DataBindingUtil, which picks that subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.kol.R;
import com.netease.kol.util.DampNestedScrollView;

/**
 * Typed holder for the views of R.layout.activity_task_list (written from the screens that use it).
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the app's own DampNestedScrollView, so the layout must use that class for this id or
   * the subclass's cast fails.
   */
  @NonNull
  public final DampNestedScrollView squareScrollview;

  @NonNull
  public final TextView squareLoadingTipsTv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout llMedia;

  /**
   * llType and llStatus are typed as plain View while llMedia is a LinearLayout, so only llMedia
   * exposes LinearLayout methods to callers.
   */
  @NonNull
  public final View llType;

  @NonNull
  public final View llStatus;

  /**
   * Takes eleven views in fixed order. Five neighbours are TextViews, so a swapped argument
   * compiles but wires the wrong view.
   */
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView rv, DampNestedScrollView squareScrollview, TextView squareLoadingTipsTv, TextView tvEmpty, TextView tvMedia, TextView tvType, TextView tvStatus, LinearLayout llMedia, View llType, View llStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rv = rv;
    this.squareScrollview = squareScrollview;
    this.squareLoadingTipsTv = squareLoadingTipsTv;
    this.tvEmpty = tvEmpty;
    this.tvMedia = tvMedia;
    this.tvType = tvType;
    this.tvStatus = tvStatus;
    this.llMedia = llMedia;
    this.llType = llType;
    this.llStatus = llStatus;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return DataBindingUtil.inflate(inflater, R.layout.activity_task_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_task_list, null, false);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

