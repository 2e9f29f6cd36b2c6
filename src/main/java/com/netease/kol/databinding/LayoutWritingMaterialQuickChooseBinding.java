/*
 * Binding base for the quick-choose item of writing material, whose only named view is nameTv.
 * inflate creates layout_writing_material_quick_choose and returns its binding, and bind wraps a
 * view already inflated from that layout. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that do the work.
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
 * Holds the views of layout_writing_material_quick_choose. A subclass assigns them in constructor order.
 */
public abstract class LayoutWritingMaterialQuickChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameTv;

  /**
   * The single view argument is stored unchecked; the count goes to ViewDataBinding.
   */
  protected LayoutWritingMaterialQuickChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  @NonNull
  public static LayoutWritingMaterialQuickChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWritingMaterialQuickChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent reaches inflateInternal here.
    return ViewDataBinding.<LayoutWritingMaterialQuickChooseBinding>inflateInternal(inflater, R.layout.layout_writing_material_quick_choose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWritingMaterialQuickChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores layout parameters on the layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWritingMaterialQuickChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWritingMaterialQuickChooseBinding>inflateInternal(inflater, R.layout.layout_writing_material_quick_choose, null, false, component);
  }

  @NonNull
  public static LayoutWritingMaterialQuickChooseBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWritingMaterialQuickChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (LayoutWritingMaterialQuickChooseBinding)bind(component, view, R.layout.layout_writing_material_quick_choose);
  }
}
