/*
 * Data-binding base for one list row. A subclass finds the row's views and passes them to the
 * protected constructor, which stores each one in a final field. Callers then reach the row's
 * icons, images, animation view, layouts and texts by field name. Nothing here reads or updates
 * these views after construction.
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

/** Base of ListItemBinding5 (the binding of its layout): holds the views it passes in. */
public abstract class ListItemDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llFileInfo;
  @NonNull
  public final CircleImageView ivIcon;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final RoundImageView imageView;
  @NonNull
  public final ImageView imageView4;
  @NonNull
  public final LottieAnimationView lottieAnimationView7;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout linearLayout20;
  @NonNull
  public final TextView textView12;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView textview;
  @NonNull
  public final TextView tvTime;

  protected ListItemDataBinding(Object component, View root, ImageView llFileInfo, CircleImageView ivIcon, ImageView imageView2, RoundImageView imageView, ImageView imageView4, LottieAnimationView lottieAnimationView7, LinearLayout rootLayout, LinearLayout linearLayout20, TextView textView12, TextView textView8, TextView tvName, TextView textview, TextView tvTime) {
    // The third argument to ViewDataBinding is the number of observed local fields. With 0, no
    // observable value is tracked, so this binding never schedules a rebind by itself.
    super(component, root, 0);
    this.llFileInfo = llFileInfo;
    this.ivIcon = ivIcon;
    this.imageView2 = imageView2;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.lottieAnimationView7 = lottieAnimationView7;
    this.rootLayout = rootLayout;
    this.linearLayout20 = linearLayout20;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.tvName = tvName;
    this.textview = textview;
    this.tvTime = tvTime;
  }
}
