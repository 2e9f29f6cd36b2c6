/*
 * Holds caller-supplied views of a simple item, exposed as a ViewBinding whose getRoot returns the
 * root. The views are a FrameLayout root, icon and close images, and title and subtitle texts.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class SimpleItemBinding implements ViewBinding {
  @NonNull public final FrameLayout rootLayout;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final TextView titleView;

  @NonNull public final TextView subtitleView;

  @NonNull public final AppCompatImageView closeIcon;

  /**
   * The close icon is the second argument even though it is declared last among the fields.
   * Callers must pass the views in this parameter order.
   */
  public SimpleItemBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageView iconView,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
