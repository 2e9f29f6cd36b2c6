/*
 * Abstract data-binding class that exposes two image views and a title text view from one layout
 * root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextViewBinding extends ViewDataBinding {
public static final int defaultFlags;

static {
  // Always zero; nothing in this class changes it.
  defaultFlags = 0;
}

@NonNull
public final ImageView firstImage;

@NonNull
public final ImageView secondImage;

@NonNull
public final TextView titleText;

public ImageTextViewBinding(Object _bindingComponent, View _root,
    ImageView firstImage, ImageView secondImage, TextView titleText) {
  // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
  super(_bindingComponent, _root, 0);
  this.firstImage = firstImage;
  this.secondImage = secondImage;
  this.titleText = titleText;
}
}
