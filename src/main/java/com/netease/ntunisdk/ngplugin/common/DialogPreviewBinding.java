/*
 * Bundles a LinearLayout root with the image view ivImage and ivClose, which is typed as a
 * TextView, so the preview dialog code reaches them through one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogPreviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView ivClose;

  /**
   * The image comes first and the root second in this argument list, unlike the field order.
   */
  public DialogPreviewBinding(@NonNull android.widget.ImageView ivImage, @NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView ivClose) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
