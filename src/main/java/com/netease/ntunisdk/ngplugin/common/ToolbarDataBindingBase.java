package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of ToolbarDataBinding (the binding of its layout): holds the views it passes in. */
public abstract class ToolbarDataBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected ToolbarDataBindingBase(Object component, View root, TextView titleView) {
    super(component, root, 0);
    this.titleView = titleView;
  }
}
