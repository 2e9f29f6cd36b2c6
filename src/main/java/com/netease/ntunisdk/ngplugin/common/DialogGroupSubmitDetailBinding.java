/*
 * Bundles a LinearLayout dialog root with a close image, a text view and a RecyclerView, so the
 * dialog code gets all four through one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogGroupSubmitDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Stores the views it is handed without lookup or checks; getRoot returns the LinearLayout given
   * here unchanged.
   */
  public DialogGroupSubmitDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView textView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
