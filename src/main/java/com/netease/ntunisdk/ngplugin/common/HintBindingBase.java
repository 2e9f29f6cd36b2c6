package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of HintBinding (the binding of its layout): holds the views it passes in. */
public abstract class HintBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView tvHint;

  protected HintBindingBase(Object component, View root, LinearLayout rootLayout, TextView tvHint) {
    super(component, root, 0);
    this.rootLayout = rootLayout;
    this.tvHint = tvHint;
  }
}
