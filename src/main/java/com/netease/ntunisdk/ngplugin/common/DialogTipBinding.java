/*
 * Bundles a LinearLayout dialog root with two TextViews, confirmButton and messageText, so callers
 * set the message and the click handler through one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Both text arguments are TextViews, so swapping them compiles but swaps the fields.
   */
  public DialogTipBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView confirmButton, @NonNull android.widget.TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
