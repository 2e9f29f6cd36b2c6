/*
 * Holds a root LinearLayout, an image and a title text, all passed in by the caller, and getRoot
 * returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class AddLabelItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameter order differs from field order: the image comes first and the root second, so
   * callers must follow this signature rather than the declarations.
   */
  public AddLabelItemBinding(@NonNull android.widget.ImageView imageView, @NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
