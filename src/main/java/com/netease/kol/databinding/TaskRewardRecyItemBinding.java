/*
 * Gives typed access to the image view and text view of the task_reward_recy_item layout. The
 * inflate overloads and bind all go through DataBindingUtil, which creates the concrete binding
 * from the layout id and feeds the two views into the protected constructor.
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
import com.netease.kol.R;

/**
 * Typed holder for the views of R.layout.task_reward_recy_item (written from the screens that use it).
 */
public abstract class TaskRewardRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView taskRewardIv;

  @NonNull
  public final TextView taskRewardTv;

  /**
   * The views arrive already looked up and are only stored here, so the concrete binding must pass
   * the image view before the text view.
   */
  protected TaskRewardRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView taskRewardIv, TextView taskRewardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRewardIv = taskRewardIv;
    this.taskRewardTv = taskRewardTv;
  }

  @NonNull
  public static TaskRewardRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView as root with attachToRoot false, so the item gets its layout params
    // without being added to the list twice.
    return DataBindingUtil.inflate(inflater, R.layout.task_reward_recy_item, root, attachToRoot);
  }

  @NonNull
  public static TaskRewardRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.task_reward_recy_item, null, false);
  }

  public static TaskRewardRecyItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

