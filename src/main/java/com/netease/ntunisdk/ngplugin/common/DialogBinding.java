/*
 * Bundles a dialog's FrameLayout root with its cancel image, message text and confirm text, so one
 * object carries all four to the code that fills and wires them.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView cancelButton;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * Stores the four references as given, with no lookup and no null check, so the fields hold
   * exactly what the caller found.
   */
  public DialogBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView cancelButton, @NonNull android.widget.TextView messageText, @NonNull android.widget.TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

}
