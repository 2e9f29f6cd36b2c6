/*
 * Bundles a LinearLayout dialog root with a close image, a title text and the RecyclerView rvRule,
 * giving the dialog code one object for all four.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogCommunityRuleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRule;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Does no lookup or check of its own; getRoot later hands back exactly the LinearLayout passed
   * here.
   */
  public DialogCommunityRuleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull androidx.recyclerview.widget.RecyclerView rvRule, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRule = rvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
