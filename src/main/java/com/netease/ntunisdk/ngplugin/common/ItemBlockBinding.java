/*
 * Holds a ConstraintLayout root and four child views passed in by the caller; the root is private
 * and is reached only through getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one block-list row (layout_block_list_adapter), filled by BlockListAdapter. */
public final class ItemBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View line;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvRemove;
  @NonNull
  public final TextView tvUserName;

  /**
   * The root comes last here, after line, ivAvatar, tvRemove and tvUserName, and line is typed as
   * a plain View.
   */
  public ItemBlockBinding(@NonNull View line, @NonNull ImageView ivAvatar, @NonNull TextView tvRemove,
      @NonNull TextView tvUserName, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.line = line;
    this.ivAvatar = ivAvatar;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
