/*
 * Gives typed access to three views of the user_work_recy_item layout: a LinearLayout plus an
 * image and a text view. DataBindingUtil creates the concrete binding from the layout id in each
 * inflate overload, or from an existing root in bind. The protected constructor stores the views
 * exactly as it receives them.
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
import com.netease.kol.R;

/**
 * Typed holder for the views of R.layout.user_work_recy_item (written from the screens that use it).
 */
public abstract class UserWorkRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView taskRewardIv;

  @NonNull
  public final LinearLayout taskRewardLinearlayout;

  @NonNull
  public final TextView taskRewardTv;

  /**
   * The LinearLayout comes between the image and the text, so the concrete binding must pass the
   * three views in this declared order.
   */
  protected UserWorkRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView taskRewardIv, LinearLayout taskRewardLinearlayout, TextView taskRewardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRewardIv = taskRewardIv;
    this.taskRewardLinearlayout = taskRewardLinearlayout;
    this.taskRewardTv = taskRewardTv;
  }

  @NonNull
  public static UserWorkRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is the only link between this class and its XML. When inflating list items,
    // pass the parent with attachToRoot false.
    return DataBindingUtil.inflate(inflater, R.layout.user_work_recy_item, root, attachToRoot);
  }

  @NonNull
  public static UserWorkRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.user_work_recy_item, null, false);
  }

  public static UserWorkRecyItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
