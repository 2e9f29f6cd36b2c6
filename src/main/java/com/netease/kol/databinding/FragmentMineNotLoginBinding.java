/*
 * Typed handle for fragment_mine_not_login, holding six views, with static factories that inflate
 * or bind that layout through the data binding runtime. The runtime creates the concrete subclass,
 * which finds each view and passes it to the protected constructor to be stored in a public final
 * field.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as FrameLayout, so TextView methods are not available on it.
   */
  @NonNull
  public final FrameLayout tvSetting;

  /**
   * Parameters follow alphabetical field order, and the subclass maps them from layout slots. A
   * new view needs the same position here, in the assignments and in the subclass call.
   */
  protected FragmentMineNotLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, CircleImageView ivIcon, LinearLayout llLogin,
      TextView tvLogin, TextView tvName, FrameLayout tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llLogin = llLogin;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding the runtime created for it.
    return ViewDataBinding.<FragmentMineNotLoginBinding>inflateInternal(inflater, R.layout.fragment_mine_not_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return the root detached.
    return ViewDataBinding.<FragmentMineNotLoginBinding>inflateInternal(inflater, R.layout.fragment_mine_not_login, null, false, component);
  }

  public static FragmentMineNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id tells the runtime which
    // binding to build.
    return (FragmentMineNotLoginBinding)bind(component, view, R.layout.fragment_mine_not_login);
  }
}
