/*
 * Window-insets listener that copies the system window insets onto a snackbar. On each inset
 * change it sets three of the bar's fields and then calls a bar method, and it passes the insets
 * on unchanged.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
  public final BaseTransientBottomBar snackbar;

  public SnackbarInsetsListener(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @NonNull
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      View v, @NonNull WindowInsetsCompat insets) {
    // Store the bottom, left and right system window insets on the bar, then refresh it.
    snackbar.f_3 = insets.getSystemWindowInsetBottom();
    snackbar.g = insets.getSystemWindowInsetLeft();
    snackbar.h = insets.getSystemWindowInsetRight();

    // Called only after all three inset fields are set.
    snackbar.oooooO();
    // Returns the same insets object, so no inset is consumed here.
    return insets;
  }
}
