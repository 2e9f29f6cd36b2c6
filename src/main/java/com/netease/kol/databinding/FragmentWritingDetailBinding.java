/*
 * Collects fourteen views of R.layout.fragment_writing_detail as final fields, which a subclass
 * fills through one long constructor, and offers static factories keyed on that layout id. The
 * inflate overloads create the tree through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an existing tree through ViewDataBinding.bind. Overloads lacking a component argument
 * substitute DataBindingUtil.getDefaultComponent() before delegating.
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
 * Holds the views of fragment_writing_detail. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView introductionPictureMaterialTv;

  @NonNull
  public final android.widget.TextView introductionVideoMaterialTv;

  @NonNull
  public final android.widget.TextView introductionMusicMaterialTv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager introductionMaterialViewpager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView courseRecy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView excellentWorkRecy;

  @NonNull
  public final androidx.core.widget.NestedScrollView writingDetailNestscrollview;

  @NonNull
  public final android.widget.TextView excellentWorkTipsTv;

  @NonNull
  public final android.widget.TextView moreResourcesTv;

  /**
   * Typed as plain View, like goToCourse and goToWork, so only View methods such as
   * setOnClickListener are reachable without a cast.
   */
  @NonNull
  public final android.view.View goToMaterial;

  @NonNull
  public final android.widget.TextView moreCoursesTv;

  @NonNull
  public final android.view.View goToCourse;

  @NonNull
  public final android.widget.TextView moreWorksTv;

  @NonNull
  public final android.view.View goToWork;

  /**
   * Seven parameters are TextViews, two are RecyclerViews and three are plain Views, so arguments
   * swapped within one of those types still compile. Only position decides which field gets which
   * view; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentWritingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView introductionPictureMaterialTv, android.widget.TextView introductionVideoMaterialTv, android.widget.TextView introductionMusicMaterialTv, androidx.viewpager.widget.ViewPager introductionMaterialViewpager, androidx.recyclerview.widget.RecyclerView courseRecy, androidx.recyclerview.widget.RecyclerView excellentWorkRecy, androidx.core.widget.NestedScrollView writingDetailNestscrollview, android.widget.TextView excellentWorkTipsTv, android.widget.TextView moreResourcesTv, android.view.View goToMaterial, android.widget.TextView moreCoursesTv, android.view.View goToCourse, android.widget.TextView moreWorksTv, android.view.View goToWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionPictureMaterialTv = introductionPictureMaterialTv;
    this.introductionVideoMaterialTv = introductionVideoMaterialTv;
    this.introductionMusicMaterialTv = introductionMusicMaterialTv;
    this.introductionMaterialViewpager = introductionMaterialViewpager;
    this.courseRecy = courseRecy;
    this.excellentWorkRecy = excellentWorkRecy;
    this.writingDetailNestscrollview = writingDetailNestscrollview;
    this.excellentWorkTipsTv = excellentWorkTipsTv;
    this.moreResourcesTv = moreResourcesTv;
    this.goToMaterial = goToMaterial;
    this.moreCoursesTv = moreCoursesTv;
    this.goToCourse = goToCourse;
    this.moreWorksTv = moreWorksTv;
    this.goToWork = goToWork;
  }

  @NonNull
  public static FragmentWritingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWritingDetailBinding>inflateInternal(inflater, R.layout.fragment_writing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWritingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root view gets no XML layout parameters until a
    // container adds it.
    return ViewDataBinding.<FragmentWritingDetailBinding>inflateInternal(inflater, R.layout.fragment_writing_detail, null, false, component);
  }

  @NonNull
  public static FragmentWritingDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_writing_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying this layout's binding; a view from another layout does
    // not yield this type.
    return (FragmentWritingDetailBinding)bind(component, view, R.layout.fragment_writing_detail);
  }
}
