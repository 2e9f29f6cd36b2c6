package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class AddItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.ImageView rootView;

  public AddItemBinding(@NonNull android.widget.ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.ImageView getRoot() {
    return rootView;
  }

}
