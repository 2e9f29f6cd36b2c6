/*
 * Exposes nineteen views of fragment_information_new through final fields. Most are TextViews and
 * LinearLayouts; there are also two plain Views and one ImageView. The constructor takes them in
 * one long fixed order from a subclass that has already located them. Static inflate and bind
 * methods reach this type through ViewDataBinding with R.layout.fragment_information_new. The
 * versions without a component argument use DataBindingUtil's default component.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Holds the views of fragment_information_new. A subclass assigns them in constructor order.
 */
public abstract class FragmentInformationNewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods for it; the same holds for
   * personalRealNameSwitch.
   */
  @NonNull
  public final android.view.View personalIdCardSwitch;

  @NonNull
  public final android.widget.TextView tvIdCardNum;

  @NonNull
  public final android.view.View personalRealNameSwitch;

  @NonNull
  public final android.widget.TextView tvRealName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvTel;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvCreateId;

  @NonNull
  public final android.widget.TextView tvDesc;

  /**
   * llIcon through llTel are all LinearLayouts, so mixing up any two of them is not caught at
   * compile time.
   */
  @NonNull
  public final android.widget.LinearLayout llIcon;

  @NonNull
  public final android.widget.LinearLayout llName;

  @NonNull
  public final android.widget.LinearLayout llSex;

  @NonNull
  public final android.widget.LinearLayout llEmail;

  @NonNull
  public final android.widget.LinearLayout llRealName;

  @NonNull
  public final android.widget.LinearLayout llIdCardNum;

  @NonNull
  public final android.widget.LinearLayout llTel;

  @NonNull
  public final android.widget.TextView tvEditDesc;

  /**
   * Many parameters share a type, with eleven TextViews and seven LinearLayouts, so swapping two
   * of the same type still compiles but makes a field refer to the wrong view. Callers must follow
   * this exact order: the first eleven views, then the seven LinearLayouts, then tvEditDesc.
   */
  protected FragmentInformationNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View personalIdCardSwitch, android.widget.TextView tvIdCardNum, android.view.View personalRealNameSwitch, android.widget.TextView tvRealName, android.widget.TextView tvName, android.widget.TextView tvSex, android.widget.TextView tvEmail, android.widget.TextView tvTel, android.widget.ImageView ivIcon, android.widget.TextView tvCreateId, android.widget.TextView tvDesc, android.widget.LinearLayout llIcon, android.widget.LinearLayout llName, android.widget.LinearLayout llSex, android.widget.LinearLayout llEmail, android.widget.LinearLayout llRealName, android.widget.LinearLayout llIdCardNum, android.widget.LinearLayout llTel, android.widget.TextView tvEditDesc) {
    // The base constructor must run first; only then are the final fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalIdCardSwitch = personalIdCardSwitch;
    this.tvIdCardNum = tvIdCardNum;
    this.personalRealNameSwitch = personalRealNameSwitch;
    this.tvRealName = tvRealName;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvEmail = tvEmail;
    this.tvTel = tvTel;
    this.ivIcon = ivIcon;
    this.tvCreateId = tvCreateId;
    this.tvDesc = tvDesc;
    this.llIcon = llIcon;
    this.llName = llName;
    this.llSex = llSex;
    this.llEmail = llEmail;
    this.llRealName = llRealName;
    this.llIdCardNum = llIdCardNum;
    this.llTel = llTel;
    this.tvEditDesc = tvEditDesc;
  }

  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be a non-null parent and the new tree is added to it; if
    // false, root only provides layout params.
    return ViewDataBinding.<FragmentInformationNewBinding>inflateInternal(inflater, R.layout.fragment_information_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no layout params until it is placed in a
    // container.
    return ViewDataBinding.<FragmentInformationNewBinding>inflateInternal(inflater, R.layout.fragment_information_new, null, false, component);
  }

  @NonNull
  public static FragmentInformationNewBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_information_new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this abstract type.
    return (FragmentInformationNewBinding)bind(component, view, R.layout.fragment_information_new);
  }
}
