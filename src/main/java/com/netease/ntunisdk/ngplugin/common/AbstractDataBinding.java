package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of CheckBoxItemBinding (the binding of its layout): holds the views it passes in. */
public abstract class AbstractDataBinding extends ViewDataBinding {

  protected AbstractDataBinding(Object component, View root) {
    super(component, root, 0);
  }
}
