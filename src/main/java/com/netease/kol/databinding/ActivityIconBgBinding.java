package com.netease.kol.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type that LogoutAccountActivity holds for its content view; its callers read no views
 * from it.
 */
public abstract class ActivityIconBgBinding extends ViewDataBinding {
  protected ActivityIconBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
