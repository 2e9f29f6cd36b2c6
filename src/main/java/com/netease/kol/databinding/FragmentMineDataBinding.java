/*
 * Gives typed access to the views of R.layout.fragment_mine_data through the data binding runtime,
 * with twenty-three public view fields and static factories that inflate or bind that layout. A
 * caller uses inflate or bind, and the runtime creates the concrete subclass for the inflated
 * root. That subclass finds each view and passes it to the protected constructor, which stores it
 * in the matching field. No binding variables are declared here, so the object only holds view
 * references. The one layout id ties every factory to the same layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class FragmentMineDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final LinearLayout llMineDataClose;

  @NonNull
  public final LinearLayout llMineDataOpen;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final RelativeLayout rlDoing;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RecyclerView rvMediaInfo;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvAwardAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvDoingAdd;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitAdd;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass does the
   * reordering from its slot array. A view added or removed must keep this list, the assignments
   * below and the subclass call in the same order.
   */
  protected FragmentMineDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLevel, ImageView ivOpen, LinearLayout llMedia,
      LinearLayout llMineDataClose, LinearLayout llMineDataOpen, RelativeLayout rlAward,
      RelativeLayout rlDoing, RelativeLayout rlMoney, RelativeLayout rlSubmit, RecyclerView rvMedia,
      RecyclerView rvMediaInfo, TextView tvAward, TextView tvAwardAdd, TextView tvDesc,
      TextView tvDoing, TextView tvDoingAdd, TextView tvMedia, TextView tvMoney,
      TextView tvMoneyAdd, TextView tvName, TextView tvSubmit, TextView tvSubmitAdd) {
    // super must run first. _localFieldCount is the number of observable fields the runtime
    // tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.ivOpen = ivOpen;
    this.llMedia = llMedia;
    this.llMineDataClose = llMineDataClose;
    this.llMineDataOpen = llMineDataOpen;
    this.rlAward = rlAward;
    this.rlDoing = rlDoing;
    this.rlMoney = rlMoney;
    this.rlSubmit = rlSubmit;
    this.rvMedia = rvMedia;
    this.rvMediaInfo = rvMediaInfo;
    this.tvAward = tvAward;
    this.tvAwardAdd = tvAwardAdd;
    this.tvDesc = tvDesc;
    this.tvDoing = tvDoing;
    this.tvDoingAdd = tvDoingAdd;
    this.tvMedia = tvMedia;
    this.tvMoney = tvMoney;
    this.tvMoneyAdd = tvMoneyAdd;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvSubmitAdd = tvSubmitAdd;
  }

  /**
   * Delegates using DataBindingUtil's default component, which is the one set app-wide and may be
   * null if none was set.
   */
  @NonNull
  public static FragmentMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding the runtime created for the inflated view, cast to this type.
    return ViewDataBinding.<FragmentMineDataBinding>inflateInternal(inflater, R.layout.fragment_mine_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload below with a null parent, so the root comes back
    // detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMineDataBinding>inflateInternal(inflater, R.layout.fragment_mine_data, null, false, component);
  }

  public static FragmentMineDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The layout id tells the runtime
    // which binding class to build.
    return (FragmentMineDataBinding)bind(component, view, R.layout.fragment_mine_data);
  }
}
