/*
 * Abstract data-binding class for a layout that exposes a root RelativeLayout and an ImageView.
 * The constructor passes 0 as the local field count, so it tracks no observable fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView imageView;

  public ContentBinding(Object bindingComponent, View root, RelativeLayout rootLayout, ImageView imageView) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }
}
