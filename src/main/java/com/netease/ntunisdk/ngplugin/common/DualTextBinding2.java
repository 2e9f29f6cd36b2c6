/*
 * View binding holding two TextViews, a root and a primary text; getRoot returns the root one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class DualTextBinding2 implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public DualTextBinding2(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
