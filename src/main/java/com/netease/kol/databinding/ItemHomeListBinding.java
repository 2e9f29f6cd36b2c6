/*
 * Gives typed access to the fourteen views of the item_home_list layout through data binding. The
 * abstract class only holds the view references; the concrete subclass in the same package finds
 * the views and hands them to the protected constructor. Every inflate and bind entry point goes
 * through ViewDataBinding, and the short overloads fill in the default binding component. Callers
 * get an instance either by inflating the layout or by wrapping a view already inflated from it.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.kol.R;

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeji;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llImageBottom;

  /**
   * The blur view comes from an external widget library, and its type must match the widget in the
   * layout, because the subclass casts the mapped view to it.
   */
  @NonNull
  public final RealtimeBlurView rbv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  /**
   * Views arrive in field order, not layout order, so a subclass must pass each one at the
   * matching position. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivGift, ImageView ivHeji, ImageView ivImage, LinearLayout llBtn,
      LinearLayout llImageBottom, RealtimeBlurView rbv, TextView tvBtn, TextView tvGame,
      TextView tvGift, TextView tvPlatform, TextView tvTime, TextView tvTitle, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivGift = ivGift;
    this.ivHeji = ivHeji;
    this.ivImage = ivImage;
    this.llBtn = llBtn;
    this.llImageBottom = llImageBottom;
    this.rbv = rbv;
    this.tvBtn = tvBtn;
    this.tvGame = tvGame;
    this.tvGift = tvGift;
    this.tvPlatform = tvPlatform;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout params but does not
    // receive the view. The result is typed as this class.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // supply them when it attaches the view.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
  }

  public static ItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_home_list, because the cast to this type relies
    // on the binding found for that layout.
    return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
  }
}
