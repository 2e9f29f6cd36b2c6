/*
 * Wraps an ImageView root and one ImageView field, both passed in by the caller, and getRoot
 * returns the root typed as ImageView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class EmojiItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.ImageView rootView;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Stores both references as given, with no check of either.
   */
  public EmojiItemBinding(@NonNull android.widget.ImageView rootView, @NonNull android.widget.ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public android.widget.ImageView getRoot() {
    return rootView;
  }

}
