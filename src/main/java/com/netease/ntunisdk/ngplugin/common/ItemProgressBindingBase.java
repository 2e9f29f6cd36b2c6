/*
 * Keeps the views of the progress item layout as public final fields for a data-binding subclass.
 * The subclass passes the inflated root and every child view to the protected constructor. The
 * constructor hands the root to ViewDataBinding and stores the rest. Fields are set once and never
 * reassigned, so a binding stays tied to the views it was built with.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of ItemProgressBinding (the binding of its layout): holds the views it passes in. */
public abstract class ItemProgressBindingBase extends ViewDataBinding {
  /**
   * view8 through view12 are held as plain View, so callers can use only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View view8;
  @NonNull
  public final View view9;
  @NonNull
  public final View view10;
  @NonNull
  public final View view11;
  @NonNull
  public final View view12;
  @NonNull
  public final ImageView imageView24;
  @NonNull
  public final ImageView imageView27;
  @NonNull
  public final ImageView imageView30;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final LinearLayout linearLayout29;
  @NonNull
  public final ImageView mvpBackIv;
  @NonNull
  public final TextView mvpLevelTimeTv;
  @NonNull
  public final TextView mvpPointTv;
  /**
   * mvpPowerIv1 to mvpPowerIv5 are typed LinearLayout, so code reaching them gets layout methods,
   * not ImageView ones.
   */
  @NonNull
  public final LinearLayout mvpPowerIv1;
  @NonNull
  public final LinearLayout mvpPowerIv2;
  @NonNull
  public final LinearLayout mvpPowerIv3;
  @NonNull
  public final LinearLayout mvpPowerIv4;
  @NonNull
  public final LinearLayout mvpPowerIv5;
  @NonNull
  public final TextView myLevelPointTv;
  @NonNull
  public final TextView pointNeededTv;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RelativeLayout relativeLayout0;
  @NonNull
  public final TextView tv0;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tv3;
  @NonNull
  public final TextView tv4;
  @NonNull
  public final TextView textView25;
  @NonNull
  public final TextView textView28;
  @NonNull
  public final TextView textView31;

  /**
   * Argument order must match field order exactly. Many parameters share a type (five View, five
   * ImageView, many TextView), so a swapped argument still compiles and binds the wrong view.
   */
  protected ItemProgressBindingBase(Object component, View root, View view8, View view9, View view10, View view11, View view12, ImageView imageView24, ImageView imageView27, ImageView imageView30, ImageView imageView5, LinearLayout linearLayout29, ImageView mvpBackIv, TextView mvpLevelTimeTv, TextView mvpPointTv, LinearLayout mvpPowerIv1, LinearLayout mvpPowerIv2, LinearLayout mvpPowerIv3, LinearLayout mvpPowerIv4, LinearLayout mvpPowerIv5, TextView myLevelPointTv, TextView pointNeededTv, ProgressBar progressBar, RelativeLayout relativeLayout0, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView textView25, TextView textView28, TextView textView31) {
    // The 0 is ViewDataBinding's count of observable local fields, so this binding tracks none of
    // its own. The component is passed through unchanged as the data binding component.
    super(component, root, 0);
    this.view8 = view8;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.imageView24 = imageView24;
    this.imageView27 = imageView27;
    this.imageView30 = imageView30;
    this.imageView5 = imageView5;
    this.linearLayout29 = linearLayout29;
    this.mvpBackIv = mvpBackIv;
    this.mvpLevelTimeTv = mvpLevelTimeTv;
    this.mvpPointTv = mvpPointTv;
    this.mvpPowerIv1 = mvpPowerIv1;
    this.mvpPowerIv2 = mvpPowerIv2;
    this.mvpPowerIv3 = mvpPowerIv3;
    this.mvpPowerIv4 = mvpPowerIv4;
    this.mvpPowerIv5 = mvpPowerIv5;
    this.myLevelPointTv = myLevelPointTv;
    this.pointNeededTv = pointNeededTv;
    this.progressBar = progressBar;
    this.relativeLayout0 = relativeLayout0;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView31 = textView31;
  }
}
