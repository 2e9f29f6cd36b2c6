/*
 * Data binding for the dialog_writing_material_guide layout. It holds no bindable values and only
 * exposes a guide image and its RelativeLayout container. The inflate and bind overloads that take
 * no component pass DataBindingUtil's default component to deprecated twins keyed by
 * R.layout.dialog_writing_material_guide. The protected constructor receives both views already
 * resolved, so a subclass only maps them from the inflated tree.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class DialogWritingMaterialGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RelativeLayout guideLayout;

  protected DialogWritingMaterialGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView guideImage, RelativeLayout guideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.guideLayout = guideLayout;
  }

  @NonNull
  public static DialogWritingMaterialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWritingMaterialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that matches this layout id. With
    // attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<DialogWritingMaterialGuideBinding>inflateInternal(inflater, R.layout.dialog_writing_material_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWritingMaterialGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWritingMaterialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own size attributes get no parent-derived layout parameters until
    // something adds the view.
    return ViewDataBinding.<DialogWritingMaterialGuideBinding>inflateInternal(inflater, R.layout.dialog_writing_material_guide, null, false, component);
  }

  public static DialogWritingMaterialGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWritingMaterialGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_writing_material_guide. The base bind picks the
    // binding class by that layout id.
    return (DialogWritingMaterialGuideBinding)bind(component, view, R.layout.dialog_writing_material_guide);
  }
}
