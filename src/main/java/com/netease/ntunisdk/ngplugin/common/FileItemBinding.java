/*
 * Keeps a LinearLayout root with an image, a LinearLayout and a text view, all set once by the
 * constructor from views its caller found. Unlike the child views, the root is private and can
 * only be reached through getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivFile;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.TextView tvName;

  public FileItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivFile, @NonNull android.widget.LinearLayout llDelete, @NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.llDelete = llDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
