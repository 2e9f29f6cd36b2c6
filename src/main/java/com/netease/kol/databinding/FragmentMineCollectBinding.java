/*
 * Abstract binding for the fragment_mine_collect layout, giving public final fields for its views
 * with ids. Task, material and course each get a LinearLayout, a title and a more TextView, a
 * HorizontalScrollView holding a RecyclerView, and an empty-state LinearLayout, all under the
 * scrollRoot NestedScrollView beside an overall llEmpty. A generated subclass fills the fields
 * through the protected constructor. Callers get an instance by inflating the layout through the
 * inflate overloads, which end in inflateInternal, or by calling bind on an already inflated root.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

/**
 * The root RelativeLayout has no id, so it has no field here and is held only by the subclass.
 */
public abstract class FragmentMineCollectBinding extends ViewDataBinding {
  /**
   * Only the task group has a tips image; the material and course groups have none.
   */
  @NonNull
  public final ImageView ivTaskTips;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCourseEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMaterialEmpty;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTaskEmpty;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final HorizontalScrollView scrollCourse;

  @NonNull
  public final HorizontalScrollView scrollMaterial;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final HorizontalScrollView scrollTask;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvMaterialMore;

  @NonNull
  public final TextView tvMaterialTitle;

  @NonNull
  public final TextView tvTaskMore;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Parameters follow field names alphabetically, which a subclass must match view by view;
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected FragmentMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskTips, LinearLayout llCourse, LinearLayout llCourseEmpty, LinearLayout llEmpty,
      LinearLayout llMaterial, LinearLayout llMaterialEmpty, LinearLayout llTask,
      LinearLayout llTaskEmpty, RecyclerView rvCourse, RecyclerView rvMaterial,
      RecyclerView rvTask, HorizontalScrollView scrollCourse, HorizontalScrollView scrollMaterial,
      NestedScrollView scrollRoot, HorizontalScrollView scrollTask, TextView tvCourseMore,
      TextView tvCourseTitle, TextView tvMaterialMore, TextView tvMaterialTitle,
      TextView tvTaskMore, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskTips = ivTaskTips;
    this.llCourse = llCourse;
    this.llCourseEmpty = llCourseEmpty;
    this.llEmpty = llEmpty;
    this.llMaterial = llMaterial;
    this.llMaterialEmpty = llMaterialEmpty;
    this.llTask = llTask;
    this.llTaskEmpty = llTaskEmpty;
    this.rvCourse = rvCourse;
    this.rvMaterial = rvMaterial;
    this.rvTask = rvTask;
    this.scrollCourse = scrollCourse;
    this.scrollMaterial = scrollMaterial;
    this.scrollRoot = scrollRoot;
    this.scrollTask = scrollTask;
    this.tvCourseMore = tvCourseMore;
    this.tvCourseTitle = tvCourseTitle;
    this.tvMaterialMore = tvMaterialMore;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvTaskMore = tvTaskMore;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * With attachToParent true the new root is added to parent; otherwise parent only supplies its
   * layout parameters.
   */
  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal, which inflates through
   * DataBindingUtil and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCollectBinding>inflateInternal(inflater, R.layout.fragment_mine_collect, parent, attachToParent, component);
  }

  /**
   * No parent, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCollectBinding>inflateInternal(inflater, R.layout.fragment_mine_collect, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine_collect; it must be that layout's root.
   */
  public static FragmentMineCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the layout id through ViewDataBinding.bind and casts it to this type.
   */
  @Deprecated
  public static FragmentMineCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineCollectBinding)bind(component, view, R.layout.fragment_mine_collect);
  }
}
