/*
 * Declares the views of the msg_center_rule row as a data-binding class and provides the entry
 * points that inflate it. The constructor sets the fields once, from views that a subclass finds,
 * in the same order as its parameters. Callers inflate the row and then read the fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Data binding for msg_center_rule (the rule message row). A subclass assigns the views in constructor order.
 */
public abstract class MsgCenterRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbRule;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvGoImprove;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvMcnServeRule;

  @NonNull
  public final android.widget.TextView tvRefuse;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * The view arguments are stored exactly as given, so passing two TextViews in swapped order
   * still compiles but mis-wires the fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MsgCenterRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbRule, android.widget.ImageView ivAvatar, android.widget.TextView tvConfirm, android.widget.TextView tvGoImprove, android.widget.TextView tvLabel, android.widget.TextView tvMcnServeRule, android.widget.TextView tvRefuse, android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRule = cbRule;
    this.ivAvatar = ivAvatar;
    this.tvConfirm = tvConfirm;
    this.tvGoImprove = tvGoImprove;
    this.tvLabel = tvLabel;
    this.tvMcnServeRule = tvMcnServeRule;
    this.tvRefuse = tvRefuse;
    this.tvResult = tvResult;
  }

  @NonNull
  public static MsgCenterRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgCenterRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.msg_center_rule through ViewDataBinding.inflateInternal and returns the
    // result typed as this class; with attachToRoot true, the row is added to root.
    return ViewDataBinding.<MsgCenterRuleBinding>inflateInternal(inflater, R.layout.msg_center_rule, root, attachToRoot, component);
  }
}
