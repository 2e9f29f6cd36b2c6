/*
 * Binds two TextViews, where the root is itself a TextView separate from firstText; getRoot
 * returns that root text view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding3 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView firstText;

  /**
   * The root view and first text are kept as given, without checks.
   */
  public TextPairBinding3(@NonNull TextView rootView, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
