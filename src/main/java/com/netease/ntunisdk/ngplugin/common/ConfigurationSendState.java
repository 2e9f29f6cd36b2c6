/*
 * Base binding holding thirty views of a settings layout as typed public fields: nineteen
 * LinearLayouts, one ImageView, a SwitchCompat, a CustomSwitch, six TextViews and two plain Views.
 * A subclass supplies them through the protected constructor, which stores each argument in the
 * field of the same name. Nineteen LinearLayout parameters sit in a row, so swapping two of them
 * compiles and binds the wrong views. The numbers in the names do not follow the parameter order,
 * so arguments must be matched by name, not by counting.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.netease.kol.view.CustomSwitch;

/** Base of ContentSettingsBinding (the binding of its layout): holds the views it passes in. */
public abstract class ConfigurationSendState extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout27;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final LinearLayout linearLayout6;
  @NonNull
  public final LinearLayout linearLayout16;
  @NonNull
  public final LinearLayout linearLayout24;
  @NonNull
  public final LinearLayout linearLayout23;
  @NonNull
  public final LinearLayout linearLayout28;
  @NonNull
  public final LinearLayout linearLayout9;
  @NonNull
  public final LinearLayout linearLayout10;
  @NonNull
  public final LinearLayout linearLayout13;
  @NonNull
  public final LinearLayout linearLayout20;
  @NonNull
  public final LinearLayout linearLayout7;
  @NonNull
  public final LinearLayout linearLayout19;
  @NonNull
  public final LinearLayout linearLayout25;
  @NonNull
  public final LinearLayout linearLayout5;
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final LinearLayout linearLayout21;
  @NonNull
  public final LinearLayout linearLayout22;
  @NonNull
  public final LinearLayout linearLayout18;
  @NonNull
  public final ImageView imageView1;
  /**
   * swMsg is an AndroidX SwitchCompat while swRecommend below is the project's CustomSwitch, so
   * code reading the two switches calls different APIs.
   */
  @NonNull
  public final SwitchCompat swMsg;
  @NonNull
  public final CustomSwitch swRecommend;
  @NonNull
  public final TextView textView17;
  @NonNull
  public final TextView textView29;
  @NonNull
  public final TextView textView12;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView30;
  @NonNull
  public final View view8;
  @NonNull
  public final View view26;

  /**
   * Each field is assigned exactly once here and is final, so the binding never changes which
   * views it points to.
   */
  protected ConfigurationSendState(Object component, View root, LinearLayout linearLayout27, LinearLayout linearLayout2, LinearLayout linearLayout6, LinearLayout linearLayout16, LinearLayout linearLayout24, LinearLayout linearLayout23, LinearLayout linearLayout28, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout13, LinearLayout linearLayout20, LinearLayout linearLayout7, LinearLayout linearLayout19, LinearLayout linearLayout25, LinearLayout linearLayout5, LinearLayout linearLayout3, LinearLayout linearLayout21, LinearLayout linearLayout22, LinearLayout linearLayout18, ImageView imageView1, SwitchCompat swMsg, CustomSwitch swRecommend, TextView textView17, TextView textView29, TextView textView12, TextView textView15, TextView textView4, TextView textView30, View view8, View view26) {
    // The 0 tells ViewDataBinding that this binding has no observable fields to track.
    super(component, root, 0);
    this.linearLayout27 = linearLayout27;
    this.linearLayout2 = linearLayout2;
    this.linearLayout6 = linearLayout6;
    this.linearLayout16 = linearLayout16;
    this.linearLayout24 = linearLayout24;
    this.linearLayout23 = linearLayout23;
    this.linearLayout28 = linearLayout28;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout13 = linearLayout13;
    this.linearLayout20 = linearLayout20;
    this.linearLayout7 = linearLayout7;
    this.linearLayout19 = linearLayout19;
    this.linearLayout25 = linearLayout25;
    this.linearLayout5 = linearLayout5;
    this.linearLayout3 = linearLayout3;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout18 = linearLayout18;
    this.imageView1 = imageView1;
    this.swMsg = swMsg;
    this.swRecommend = swRecommend;
    this.textView17 = textView17;
    this.textView29 = textView29;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView30 = textView30;
    this.view8 = view8;
    this.view26 = view26;
  }
}
