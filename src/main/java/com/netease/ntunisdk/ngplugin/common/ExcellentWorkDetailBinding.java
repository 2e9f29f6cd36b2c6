/*
 * Data-binding base for the work detail layout: it stores sixteen view references as final fields,
 * plus three bindable observable values. Callers do not construct it directly. They use inflate,
 * which creates the views from the layout resource, or bind, which wraps a view hierarchy already
 * created from that layout. Each shorter factory forwards to its deprecated variant with the
 * default binding component, so every path ends in inflateInternal or ViewDataBinding.bind with
 * the same layout id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_excellent_work_detail_new and its three observed values. A subclass
 * assigns the views in constructor order.
 */
public abstract class ExcellentWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner swipeView;

  @NonNull
  public final android.widget.FrameLayout flImage;

  @NonNull
  public final android.widget.ImageView likeIcon;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.ImageView returnIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView detailList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cover;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView commentCountText;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final android.widget.TextView viewCountText;

  @NonNull
  public final android.widget.TextView tvIndicator;

  @NonNull
  public final com.netease.kol.view.video.WorkDetailVideoPlayer videoPlayer;

  /**
   * The observable fields are bound as objects, so changing their values later refreshes the bound
   * views without calling a setter again. They stay null until something assigns them.
   */
  @Bindable
  protected ObservableInt mViewCount;

  @Bindable
  protected ObservableBoolean mIsLiked;

  @Bindable
  protected ObservableInt mCommentCount;

  /**
   * Takes the views in exactly the order the fields are declared. Swapping two arguments of the
   * same type, such as two TextViews, would still build and would put text into the wrong view.
   */
  protected ExcellentWorkDetailBinding(Object _bindingComponent, View _root, com.youth.banner.Banner swipeView, android.widget.FrameLayout flImage, android.widget.ImageView likeIcon, android.widget.ImageView ivShare, android.widget.LinearLayout llComment, android.widget.LinearLayout llLike, android.widget.ImageView returnIv, androidx.recyclerview.widget.RecyclerView detailList, androidx.constraintlayout.widget.ConstraintLayout cover, android.widget.TextView title, android.widget.TextView tvCommentContent, android.widget.TextView commentCountText, android.widget.TextView tvActivityName, android.widget.TextView viewCountText, android.widget.TextView tvIndicator, com.netease.kol.view.video.WorkDetailVideoPlayer videoPlayer) {
    // Three observed fields: the view count, the liked flag and the comment count.
    super(_bindingComponent, _root, 3);
    this.swipeView = swipeView;
    this.flImage = flImage;
    this.likeIcon = likeIcon;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLike = llLike;
    this.returnIv = returnIv;
    this.detailList = detailList;
    this.cover = cover;
    this.title = title;
    this.tvCommentContent = tvCommentContent;
    this.commentCountText = commentCountText;
    this.tvActivityName = tvActivityName;
    this.viewCountText = viewCountText;
    this.tvIndicator = tvIndicator;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Inflates a new hierarchy from the layout. When attachToRoot is false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExcellentWorkDetailBinding>inflateInternal(inflater, R.layout.activity_excellent_work_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the new root gets no parent layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ExcellentWorkDetailBinding>inflateInternal(inflater, R.layout.activity_excellent_work_detail_new, null, false, component);
  }

  /**
   * Wraps views already created from this layout, for example when the screen set its content view
   * itself. The view must be that layout's root.
   */
  @NonNull
  public static ExcellentWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExcellentWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExcellentWorkDetailBinding)bind(component, view, R.layout.activity_excellent_work_detail_new);
  }
}
