/*
 * Holds the views of an address picker: a root ConstraintLayout, a close icon, a confirm text and
 * three WheelView columns for province, city and district, all handed in by the caller. The class
 * looks nothing up, and getRoot returns the root for use as content.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class AddressSelectBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final com.gardavia.widget.WheelView wvCity;

  @NonNull
  public final com.gardavia.widget.WheelView wvDistrict;

  @NonNull
  public final com.gardavia.widget.WheelView wvProvince;

  /**
   * The wheel arguments run city, district, province, not the province-first order of the columns.
   * Because all three share one type, a swapped argument still compiles and binds the wrong
   * column.
   */
  public AddressSelectBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.TextView tvConfirm, @NonNull com.gardavia.widget.WheelView wvCity, @NonNull com.gardavia.widget.WheelView wvDistrict, @NonNull com.gardavia.widget.WheelView wvProvince) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.wvCity = wvCity;
    this.wvDistrict = wvDistrict;
    this.wvProvince = wvProvince;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
