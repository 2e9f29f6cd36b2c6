/*
 * Abstract data binding that exposes a layout's LinearLayout container and TextView label. It
 * passes 0 to ViewDataBinding as its count of observed local fields, so no field is watched for
 * changes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  public LinearTextDataBinding(Object bindingComponent, View v, LinearLayout linearlayout, TextView textview) {
    super(bindingComponent, v, 0);
    this.container = linearlayout;
    this.label = textview;
  }
}
