/*
 * Holds typed references to the 42 views of the item_media_have_data layout and offers static
 * factories that build a binding, either by inflating that layout or by wrapping a view that is
 * already inflated. Every factory ends in ViewDataBinding, which creates the concrete subclass for
 * this layout id. That subclass finds the views and passes them to the protected constructor,
 * which stores each one once in a final field. Callers then read the public fields to fill in or
 * wire up the item; no variable setters are declared here.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.RoundXXRectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMediaHaveDataBinding extends ViewDataBinding {
  /**
   * Every view field below is final and non-null and is set only in the constructor, so a binding
   * never swaps a view for another after it is built.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final CircleImageView ivIcon2;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivNoAuth;

  @NonNull
  public final ImageView ivReauth;

  @NonNull
  public final ImageView ivReauthTips;

  @NonNull
  public final RoundXXRectImageView ivWork;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llReauth;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvAdd3;

  @NonNull
  public final TextView tvAdd4;

  @NonNull
  public final TextView tvAuthing;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDigg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvReauth;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The views must arrive in exactly this parameter order because each one is stored in
   * the field of the same name. Two views of the same type, such as tvTitle1 and tvTitle2, could
   * be swapped and still compile, leaving a field pointing at the wrong view.
   */
  protected ItemMediaHaveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, CircleImageView ivIcon, CircleImageView ivIcon2, CircleImageView ivImage,
      ImageView ivNoAuth, ImageView ivReauth, ImageView ivReauthTips, RoundXXRectImageView ivWork,
      LinearLayout llAuth, LinearLayout llBottom, LinearLayout llClose, LinearLayout llOpen,
      LinearLayout llReauth, LinearLayout llRoot, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, RelativeLayout rl4, TextView tvAdd1, TextView tvAdd2, TextView tvAdd3,
      TextView tvAdd4, TextView tvAuthing, TextView tvComment, TextView tvDesc, TextView tvDigg,
      TextView tvName, TextView tvOpen, TextView tvPlay, TextView tvReauth, TextView tvShare,
      TextView tvText1, TextView tvText2, TextView tvText3, TextView tvText4, TextView tvTime,
      TextView tvTitle, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
      TextView tvWorkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivImage = ivImage;
    this.ivNoAuth = ivNoAuth;
    this.ivReauth = ivReauth;
    this.ivReauthTips = ivReauthTips;
    this.ivWork = ivWork;
    this.llAuth = llAuth;
    this.llBottom = llBottom;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.llReauth = llReauth;
    this.llRoot = llRoot;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
    this.tvAdd3 = tvAdd3;
    this.tvAdd4 = tvAdd4;
    this.tvAuthing = tvAuthing;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvDigg = tvDigg;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPlay = tvPlay;
    this.tvReauth = tvReauth;
    this.tvShare = tvShare;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWorkTitle = tvWorkTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which stays null
   * unless the app has set one.
   */
  @NonNull
  public static ItemMediaHaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_media_have_data, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemMediaHaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_media_have_data and has DataBindingUtil create the
    // binding class registered for that layout. When a parent is given it supplies the root's
    // layout params, and the root is added to it only if attachToParent is true.
    return ViewDataBinding.<ItemMediaHaveDataBinding>inflateInternal(inflater, R.layout.item_media_have_data, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMediaHaveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding: the overload below passes a null parent and false, so the root
    // has no parent and the caller must add it to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_media_have_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMediaHaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaHaveDataBinding>inflateInternal(inflater, R.layout.item_media_have_data, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_media_have_data, using the same default
   * component as inflate.
   */
  public static ItemMediaHaveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMediaHaveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding class registered for this layout id around the view.
    // The cast holds because that class, ItemMediaHaveDataBindingImpl, extends this one.
    return (ItemMediaHaveDataBinding)bind(component, view, R.layout.item_media_have_data);
  }
}
