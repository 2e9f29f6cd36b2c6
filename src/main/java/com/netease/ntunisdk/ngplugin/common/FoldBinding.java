/*
 * Keeps a LinearLayout root and the single TextView inside it, both set by the constructor from
 * views its caller found. getRoot returns the same root it was given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FoldBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvFold;

  public FoldBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvFold) {
    this.rootView = rootView;
    this.tvFold = tvFold;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
