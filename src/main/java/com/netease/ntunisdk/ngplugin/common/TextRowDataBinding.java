package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of ViewDataBindingImpl (the binding of its layout): holds the views it passes in. */
public abstract class TextRowDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIcon;
  @NonNull
  public final TextView tvOverallText;
  @NonNull
  public final TextView tvLeftText;
  @NonNull
  public final View tvRightText;

  protected TextRowDataBinding(Object component, View root, TextView tvIcon, TextView tvOverallText, TextView tvLeftText, View tvRightText) {
    super(component, root, 0);
    this.tvIcon = tvIcon;
    this.tvOverallText = tvOverallText;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }
}
