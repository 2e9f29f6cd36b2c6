/*
 * Abstract data binding for the user-work layout. It has seven final view fields: four ImageViews,
 * two TextViews and one RecyclerView, each set once by the constructor from views a subclass has
 * looked up. The static inflate and bind helpers go through DataBindingUtil, which returns the
 * concrete subclass for activity_user_work.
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
 * Typed holder for the views of R.layout.activity_user_work (written from the screens that use it).
 */
public abstract class ActivityUserWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userWorkPortraitIv;

  @NonNull
  public final ImageView vedioPlayIcon;

  @NonNull
  public final ImageView vedioIv;

  @NonNull
  public final TextView userWorkRankTv;

  @NonNull
  public final TextView userWorkNameTv;

  @NonNull
  public final ImageView userWorkContentIv;

  @NonNull
  public final RecyclerView taskRewardRecy;

  /**
   * Four of the seven parameters are ImageViews and two are TextViews. Their order must match the
   * subclass's slot casts exactly, because a swap compiles silently.
   */
  protected ActivityUserWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView userWorkPortraitIv, ImageView vedioPlayIcon, ImageView vedioIv, TextView userWorkRankTv, TextView userWorkNameTv, ImageView userWorkContentIv, RecyclerView taskRewardRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userWorkPortraitIv = userWorkPortraitIv;
    this.vedioPlayIcon = vedioPlayIcon;
    this.vedioIv = vedioIv;
    this.userWorkRankTv = userWorkRankTv;
    this.userWorkNameTv = userWorkNameTv;
    this.userWorkContentIv = userWorkContentIv;
    this.taskRewardRecy = taskRewardRecy;
  }

  @NonNull
  public static ActivityUserWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return DataBindingUtil.inflate(inflater, R.layout.activity_user_work, root, attachToRoot);
  }

  @NonNull
  public static ActivityUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return DataBindingUtil.inflate(inflater, R.layout.activity_user_work, null, false);
  }

  public static ActivityUserWorkBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

