/*
 * Data-binding base that keeps one image view and five text views as public final fields, set once
 * by the subclass through this constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of ConstraintItemBinding (the binding of its layout): holds the views it passes in. */
public abstract class AbstractConstraintItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView badgeText;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView tvCourseTitle;

  protected AbstractConstraintItemBinding(Object component, View root, ImageView imageView5, TextView tvAddress, TextView badgeText, TextView textView4, TextView textView3, TextView tvCourseTitle) {
    // The 0 is ViewDataBinding's local field count: this binding observes no fields.
    super(component, root, 0);
    this.imageView5 = imageView5;
    this.tvAddress = tvAddress;
    this.badgeText = badgeText;
    this.textView4 = textView4;
    this.textView3 = textView3;
    this.tvCourseTitle = tvCourseTitle;
  }
}
