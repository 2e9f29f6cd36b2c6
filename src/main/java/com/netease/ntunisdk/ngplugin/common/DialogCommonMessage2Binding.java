/*
 * Bundles a LinearLayout dialog root with a title, a content text and two button texts, tvBtnUp
 * and tvBtnDown, so callers set texts and click handlers through one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogCommonMessage2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvBtnDown;

  @NonNull
  public final android.widget.TextView tvBtnUp;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the references as given; the argument order puts tvBtnDown before tvBtnUp, then content
   * and title, and since all four are TextViews a swapped pair still compiles.
   */
  public DialogCommonMessage2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvBtnDown, @NonNull android.widget.TextView tvBtnUp, @NonNull android.widget.TextView tvContent, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.tvBtnDown = tvBtnDown;
    this.tvBtnUp = tvBtnUp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
