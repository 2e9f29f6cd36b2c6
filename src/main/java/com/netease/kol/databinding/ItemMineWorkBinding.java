/*
 * Declares the data-binding class for item_mine_work: ten typed view fields filled by a subclass
 * constructor, plus static factories. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.item_mine_work, and both bind overloads into
 * ViewDataBinding's bind with the same layout id. The overloads that take no component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Abstract, so what inflate and bind return is a subclass instance; ItemMineWorkBindingImpl
 * extends this class and supplies the resolved views.
 */
public abstract class ItemMineWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StandardGSYVideoPlayer workVideo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already resolved, and this
   * constructor only stores them.
   */
  protected ItemMineWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivImage, ImageView ivLike, LinearLayout llBottom,
      LinearLayout llLike, RelativeLayout rlTop, TextView tvLike, TextView tvTime, TextView tvTitle,
      StandardGSYVideoPlayer workVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llBottom = llBottom;
    this.llLike = llLike;
    this.rlTop = rlTop;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.workVideo = workVideo;
  }

  @NonNull
  public static ItemMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the data-binding runtime unchanged, together with the
    // layout id and component.
    return ViewDataBinding.<ItemMineWorkBinding>inflateInternal(inflater, R.layout.item_mine_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ItemMineWorkBinding>inflateInternal(inflater, R.layout.item_mine_work, null, false, component);
  }

  @NonNull
  public static ItemMineWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding of this type for item_mine_work; view
    // must be the root of that layout.
    return (ItemMineWorkBinding)bind(component, view, R.layout.item_mine_work);
  }
}
