/*
 * Abstract data binding for the task-category tab screen. It holds a title, a back image, a
 * RecyclerView, a NestedScrollView and a tips text as final fields set in the constructor. Its
 * static inflate and bind helpers go through DataBindingUtil, which chooses the concrete subclass
 * for the layout and returns it as this type.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.kol.R;

/**
 * Typed holder for the views of R.layout.activity_task_category_tab (written from the screens that use it).
 */
public abstract class ActivityTaskCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView taskCategoryRecy;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final NestedScrollView taskScroll;

  @NonNull
  public final TextView taskCategoryTipsTv;

  /**
   * Views are taken in this positional order. titleTv and taskCategoryTipsTv are both TextViews,
   * so swapping them would still compile but wire the wrong view.
   */
  protected ActivityTaskCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, RecyclerView taskCategoryRecy, ImageView backIv, NestedScrollView taskScroll, TextView taskCategoryTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.taskCategoryRecy = taskCategoryRecy;
    this.backIv = backIv;
    this.taskScroll = taskScroll;
    this.taskCategoryTipsTv = taskCategoryTipsTv;
  }

  @NonNull
  public static ActivityTaskCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_task_category_tab, root, attachToRoot);
  }

  @NonNull
  public static ActivityTaskCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return DataBindingUtil.inflate(inflater, R.layout.activity_task_category_tab, null, false);
  }

  public static ActivityTaskCategoryTabBinding bind(@NonNull View view) {
    // Delegates to DataBindingUtil, which reuses a binding already attached to this view rather
    // than mapping the view again.
    return DataBindingUtil.bind(view);
  }
}

