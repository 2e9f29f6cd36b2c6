/*
 * Stores a LinearLayout root and a Lottie animation view given by the caller. getRoot returns that
 * root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class BottomItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView likeLottie;

  public BottomItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.airbnb.lottie.LottieAnimationView likeLottie) {
    this.rootView = rootView;
    this.likeLottie = likeLottie;
  }

  /**
   * The ViewBinding root is the LinearLayout passed to the constructor.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
