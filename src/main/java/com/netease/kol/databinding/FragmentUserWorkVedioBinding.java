/*
 * Holds the ten views of fragment_user_work_vedio: a portrait, a name, comment and title texts, an
 * ImageView, two StandardGSYVideoPlayer instances from the GSYVideoPlayer library, a container
 * View, a cancel ImageView and a ConstraintLayout. The protected constructor stores each view once
 * in a final field. The static inflate and bind methods create instances through ViewDataBinding
 * with R.layout.fragment_user_work_vedio, filling in DataBindingUtil's default component where the
 * caller gives none.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Holds the views of fragment_user_work_vedio. A subclass assigns them in constructor order.
 */
public abstract class FragmentUserWorkVedioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView personalPortraitIv;

  @NonNull
  public final android.widget.TextView personalNameTv;

  @NonNull
  public final android.widget.TextView userWorkVedioCommentTv;

  @NonNull
  public final android.widget.TextView excellentWorkTitleFragmentTv;

  @NonNull
  public final android.widget.ImageView userWorkVedioImageview;

  /**
   * Both player fields share the type StandardGSYVideoPlayer, so code using them relies on the
   * field name, not the type, to tell them apart.
   */
  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer userWorkAudioIv;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer userWorkVedioIv;

  /**
   * Declared as a plain View, so callers reach only View methods without a cast.
   */
  @NonNull
  public final android.view.View userWorkVideoContainer;

  @NonNull
  public final android.widget.ImageView cancelIv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userWorkVedioConstraintlayout;

  protected FragmentUserWorkVedioBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView personalPortraitIv, android.widget.TextView personalNameTv, android.widget.TextView userWorkVedioCommentTv, android.widget.TextView excellentWorkTitleFragmentTv, android.widget.ImageView userWorkVedioImageview, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer userWorkAudioIv, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer userWorkVedioIv, android.view.View userWorkVideoContainer, android.widget.ImageView cancelIv, androidx.constraintlayout.widget.ConstraintLayout userWorkVedioConstraintlayout) {
    // Parameter order must match the subclass's; the two players, the three ImageViews or the
    // three TextViews could be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalPortraitIv = personalPortraitIv;
    this.personalNameTv = personalNameTv;
    this.userWorkVedioCommentTv = userWorkVedioCommentTv;
    this.excellentWorkTitleFragmentTv = excellentWorkTitleFragmentTv;
    this.userWorkVedioImageview = userWorkVedioImageview;
    this.userWorkAudioIv = userWorkAudioIv;
    this.userWorkVedioIv = userWorkVedioIv;
    this.userWorkVideoContainer = userWorkVideoContainer;
    this.cancelIv = cancelIv;
    this.userWorkVedioConstraintlayout = userWorkVedioConstraintlayout;
  }

  @NonNull
  public static FragmentUserWorkVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that looks up the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserWorkVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentUserWorkVedioBinding>inflateInternal(inflater, R.layout.fragment_user_work_vedio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserWorkVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserWorkVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view stays unattached.
    return ViewDataBinding.<FragmentUserWorkVedioBinding>inflateInternal(inflater, R.layout.fragment_user_work_vedio, null, false, component);
  }

  @NonNull
  public static FragmentUserWorkVedioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserWorkVedioBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_user_work_vedio.
    return (FragmentUserWorkVedioBinding)bind(component, view, R.layout.fragment_user_work_vedio);
  }
}
