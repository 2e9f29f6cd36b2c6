/*
 * Exposes the fourteen views of the item_hot_activity layout as public fields of a data binding.
 * Creation goes either through inflate, which builds the layout, or through bind, which wraps a
 * view already built from it. Both paths end in ViewDataBinding with the default component unless
 * one is given. The subclass in this package supplies the actual view references to the
 * constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ItemHotActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottom1;

  @NonNull
  public final View bottom2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGift;

  /**
   * This is the layout's root LinearLayout. The subclass takes it from slot 0 of the mapped views
   * instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Each view must sit at the parameter position of its field. Passing two views of the same type
   * in swapped order would compile but bind them to the wrong fields.
   */
  protected ItemHotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom1, View bottom2, ImageView ivBg, ImageView ivJoin, ImageView ivMore,
      LinearLayout llBottom, LinearLayout llGift, LinearLayout llRoot, TextView tvDetails,
      TextView tvGift, TextView tvName, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.ivBg = ivBg;
    this.ivJoin = ivJoin;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llGift = llGift;
    this.llRoot = llRoot;
    this.tvDetails = tvDetails;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ItemHotActivityBinding>inflateInternal(inflater, R.layout.item_hot_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view with its
    // own layout params.
    return ViewDataBinding.<ItemHotActivityBinding>inflateInternal(inflater, R.layout.item_hot_activity, null, false, component);
  }

  public static ItemHotActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_hot_activity; the cast depends on the binding resolved for
    // that layout id.
    return (ItemHotActivityBinding)bind(component, view, R.layout.item_hot_activity);
  }
}
