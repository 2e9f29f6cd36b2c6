/*
 * Keeps thirteen views of a notification list item in public final fields, set once by the
 * protected constructor; no variables or observers are declared, so callers fill the views
 * directly.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.kproduce.roundcorners.RoundImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/** Base of NotificationItemBinding (the binding of its layout): holds the views it passes in. */
public abstract class BaseNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llFileInfo;
  @NonNull
  public final CircleImageView ivIcon;
  @NonNull
  public final ImageView imageView4;
  /**
   * The field named imageView holds a RoundImageView and is separate from imageView4 and
   * imageView6, which are plain ImageViews.
   */
  @NonNull
  public final RoundImageView imageView;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final LottieAnimationView lottieAnimationView9;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final LinearLayout linearLayout20;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView textView10;
  @NonNull
  public final TextView tvName;
  /**
   * textview, all lower case, is a separate field from textView15 and textView10, so getting the
   * case wrong picks a different view or fails to compile.
   */
  @NonNull
  public final TextView textview;
  @NonNull
  public final TextView tvTime;

  /**
   * The three plain ImageView slots and five TextViews are positional, so argument order must
   * match the subclass call exactly; the zero passed on is the local observable count.
   */
  protected BaseNotificationItemBinding(Object component, View root, ImageView llFileInfo, CircleImageView ivIcon, ImageView imageView4, RoundImageView imageView, ImageView imageView6, LottieAnimationView lottieAnimationView9, LinearLayout llContent, LinearLayout linearLayout20, TextView textView15, TextView textView10, TextView tvName, TextView textview, TextView tvTime) {
    super(component, root, 0);
    this.llFileInfo = llFileInfo;
    this.ivIcon = ivIcon;
    this.imageView4 = imageView4;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.lottieAnimationView9 = lottieAnimationView9;
    this.llContent = llContent;
    this.linearLayout20 = linearLayout20;
    this.textView15 = textView15;
    this.textView10 = textView10;
    this.tvName = tvName;
    this.textview = textview;
    this.tvTime = tvTime;
  }
}
