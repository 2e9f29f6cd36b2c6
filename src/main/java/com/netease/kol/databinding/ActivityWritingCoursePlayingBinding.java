/*
 * Exposes the views of activity_writing_course_playing as final fields, among them a
 * StandardGSYVideoPlayer, a TabLayout and a ViewPager, so screen code reaches them directly. A
 * subclass passes the views it has found to the protected constructor. The static inflate and bind
 * methods give DataBindingUtil the layout id, and DataBindingUtil builds that subclass and returns
 * it under this type.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Typed holder for the views of R.layout.activity_writing_course_playing (written from the screens that use it).
 */
public abstract class ActivityWritingCoursePlayingBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final TextView courseDescTv;

  @NonNull
  public final StandardGSYVideoPlayer courseVideo;

  @NonNull
  public final ViewPager fragmentCourseViewpager;

  @NonNull
  public final TabLayout fragmentCourseTab;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvCollect;

  /**
   * Stores each view in parameter order. A subclass must pass them in this order: several share
   * the TextView or ImageView type, so a swap would still compile but fill the wrong fields.
   */
  protected ActivityWritingCoursePlayingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseTitleTv, TextView courseDescTv, StandardGSYVideoPlayer courseVideo, ViewPager fragmentCourseViewpager, TabLayout fragmentCourseTab, ImageView backIv, LinearLayout llCollect, ImageView ivCollect, TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTitleTv = courseTitleTv;
    this.courseDescTv = courseDescTv;
    this.courseVideo = courseVideo;
    this.fragmentCourseViewpager = fragmentCourseViewpager;
    this.fragmentCourseTab = fragmentCourseTab;
    this.backIv = backIv;
    this.llCollect = llCollect;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
  }

  @NonNull
  public static ActivityWritingCoursePlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_writing_course_playing, root, attachToRoot);
  }

  @NonNull
  public static ActivityWritingCoursePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_writing_course_playing, null, false);
  }

  public static ActivityWritingCoursePlayingBinding bind(@NonNull View view) {
    // The view must come from this layout for DataBindingUtil to resolve this binding.
    return DataBindingUtil.bind(view);
  }
}

