/*
 * View binding for a LinearLayout root that holds a title text, a confirm text and two WheelView
 * instances; getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardavia.widget.WheelView;

@SuppressWarnings("unused")
public final class WheelPickerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  /**
   * Stores the five views as passed; the NonNull annotations are not enforced at runtime, so
   * callers must supply every view, and nothing here links the two wheels.
   */
  public WheelPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView confirmView, @NonNull WheelView firstWheel,
      @NonNull WheelView secondWheel) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.confirmView = confirmView;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
