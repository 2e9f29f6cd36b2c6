/*
 * Bundles a dialog whose root is a ConstraintLayout with its close image, title text and subscribe
 * text, so callers wire them through one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogWxMiniSubscribeBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvSubscribe;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the given references only; getRoot returns the root typed as ConstraintLayout, so
   * callers need no cast.
   */
  public DialogWxMiniSubscribeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.TextView tvSubscribe, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
