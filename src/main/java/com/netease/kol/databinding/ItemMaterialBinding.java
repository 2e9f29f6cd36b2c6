/*
 * Abstract data binding for the item_material layout, exposing sixteen child views as public final
 * fields. Each static inflate or bind call hands the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. That code creates a concrete subclass, which fills the fields through
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and each overload that takes one is deprecated. The
 * fields are set once in the constructor and cannot be reassigned afterwards.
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

import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.netease.kol.R;

public abstract class ItemMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RoundRelativeLayout rlTop2;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFrame;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each one is assigned to
   * the field of the same position. _localFieldCount goes unchanged to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iv1, RoundImageView iv2, RoundImageView iv3, ImageView ivIcon,
      ImageView ivIcon2, ImageView ivImage, ImageView ivLike, ImageView ivOfficial,
      LinearLayout llBottom, LinearLayout llLike, RelativeLayout rlTop,
      RoundRelativeLayout rlTop2, TextView tvLike, TextView tvName, TextView tvTitle,
      View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivOfficial = ivOfficial;
    this.llBottom = llBottom;
    this.llLike = llLike;
    this.rlTop = rlTop;
    this.rlTop2 = rlTop2;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewFrame = viewFrame;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_material and binds it, adding the view to root only
    // when attachToRoot is true. The type argument fixes the returned binding type.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path: the layout is inflated with no parent and not attached, so the root gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material, null, false, component);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) produces the binding for the view and layout id. The
    // cast assumes that binding belongs to this layout's class.
    return (ItemMaterialBinding)bind(component, view, R.layout.item_material);
  }
}
