/*
 * Holds the views of an appeal dialog: a root LinearLayout, a text input, a close icon, a history
 * text, a title and a submit text, all handed in by the caller. The class looks nothing up, and
 * getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class AppealDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText inputView;

  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final android.widget.TextView tvAppealHistory;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView submitView;

  /**
   * Takes the views in declaration order with no null or type checks, so the caller must pass
   * children of the same inflated root.
   */
  public AppealDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText inputView, @NonNull android.widget.ImageView closeView, @NonNull android.widget.TextView tvAppealHistory, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView submitView) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.closeView = closeView;
    this.tvAppealHistory = tvAppealHistory;
    this.titleView = titleView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
