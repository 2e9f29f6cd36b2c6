/*
 * Plain view binding for a layout whose root is a LinearLayout. It holds an inner content layout
 * and title and subtitle text views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutPairBinding implements ViewBinding {
@NonNull
public final LinearLayout contentLayout;

@NonNull
public final TextView subtitleText;

@NonNull
public final TextView titleText;

/**
 * The root, kept apart from contentLayout, is what getRoot hands out when the binding is attached.
 */
@NonNull
public final LinearLayout rootLayout;

public LinearLayoutPairBinding(@NonNull LinearLayout rootLayout,
    @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
    @NonNull TextView subtitleText) {
  this.rootLayout = rootLayout;
  this.contentLayout = contentLayout;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
}

@Override
@NonNull
public View getRoot() {
  return rootLayout;
}
}
