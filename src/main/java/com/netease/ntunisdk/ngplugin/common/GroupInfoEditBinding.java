/*
 * Holds a LinearLayout root with two ImageViews, the LinearLayouts layoutGroupName and
 * layoutDescription, and the TextViews tvDesc, tvEdit, tvGroupId and tvGroupName. No inflate or
 * bind exists, so the caller builds it through the public constructor, which does no null checks.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class GroupInfoEditBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout layoutGroupName;

  @NonNull
  public final android.widget.LinearLayout layoutDescription;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvGroupId;

  @NonNull
  public final android.widget.TextView tvGroupName;

  /**
   * Arguments are positional; the four TextViews come in alphabetical name order, and passing them
   * in any other order compiles but binds fields to the wrong views.
   */
  public GroupInfoEditBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.LinearLayout layoutGroupName, @NonNull android.widget.LinearLayout layoutDescription, @NonNull android.widget.TextView tvDesc, @NonNull android.widget.TextView tvEdit, @NonNull android.widget.TextView tvGroupId, @NonNull android.widget.TextView tvGroupName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layoutGroupName = layoutGroupName;
    this.layoutDescription = layoutDescription;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
