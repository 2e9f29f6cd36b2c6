/*
 * Declares the typed view fields of the introduction picture-material layout, plus static
 * factories that inflate that layout or bind an already inflated view. Each non-deprecated factory
 * fills in DataBindingUtil's default component and hands off to the deprecated overload that takes
 * an explicit component. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_introduction_picture_material, and the data binding library then builds the
 * concrete binding that fills the four fields.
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
 * Holds the views of layout_introduction_picture_material. A subclass assigns them in constructor order.
 */
public abstract class LayoutIntroductionPictureMaterialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.ImageView pictureIv;

  @NonNull
  public final android.widget.ImageView mediaPlayIv;

  @NonNull
  public final android.widget.TextView positionTv;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its table of observed fields; the
   * four views are stored as given, with no null check.
   */
  protected LayoutIntroductionPictureMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv, android.widget.ImageView pictureIv, android.widget.ImageView mediaPlayIv, android.widget.TextView positionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.pictureIv = pictureIv;
    this.mediaPlayIv = mediaPlayIv;
    this.positionTv = positionTv;
  }

  @NonNull
  public static LayoutIntroductionPictureMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntroductionPictureMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal makes the binding come back typed, with no cast at this
    // call.
    return ViewDataBinding.<LayoutIntroductionPictureMaterialBinding>inflateInternal(inflater, R.layout.layout_introduction_picture_material, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntroductionPictureMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view is given, so layout parameters declared on the layout's root are not applied
    // and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntroductionPictureMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutIntroductionPictureMaterialBinding>inflateInternal(inflater, R.layout.layout_introduction_picture_material, null, false, component);
  }

  @NonNull
  public static LayoutIntroductionPictureMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntroductionPictureMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id passed in; the cast assumes
    // view is the root of this layout.
    return (LayoutIntroductionPictureMaterialBinding)bind(component, view, R.layout.layout_introduction_picture_material);
  }
}
