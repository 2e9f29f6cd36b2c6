/*
 * Gives typed access to the writing-material choose item: a name text plus two fields, chooseLine
 * and letterBg, typed only as View so any view class in the layout fits. Its static inflate and
 * bind methods all end in ViewDataBinding calls for R.layout.layout_writing_material_choose. The
 * short forms supply DataBindingUtil's default component.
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
 * Holds the views of layout_writing_material_choose. A subclass assigns them in constructor order.
 */
public abstract class LayoutWritingMaterialChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.view.View chooseLine;

  @NonNull
  public final android.view.View letterBg;

  /**
   * chooseLine and letterBg take View, so the subclass needs no cast to a specific widget when it
   * passes them in.
   */
  protected LayoutWritingMaterialChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTv, android.view.View chooseLine, android.view.View letterBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.chooseLine = chooseLine;
    this.letterBg = letterBg;
  }

  @NonNull
  public static LayoutWritingMaterialChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload; if root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWritingMaterialChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, returning the binding rather than the view; getRoot gives
    // the view.
    return ViewDataBinding.<LayoutWritingMaterialChooseBinding>inflateInternal(inflater, R.layout.layout_writing_material_choose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWritingMaterialChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWritingMaterialChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWritingMaterialChooseBinding>inflateInternal(inflater, R.layout.layout_writing_material_choose, null, false, component);
  }

  @NonNull
  public static LayoutWritingMaterialChooseBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWritingMaterialChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed.
    return (LayoutWritingMaterialChooseBinding)bind(component, view, R.layout.layout_writing_material_choose);
  }
}
