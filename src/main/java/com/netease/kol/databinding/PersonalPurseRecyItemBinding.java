/*
 * Gives typed access to a list row from personal_purse_recy_item: four TextViews and
 * purseRecyItemLayout, which is typed only as View. Static inflate overloads create that layout
 * and bind wraps an existing view from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call ViewDataBinding.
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
 * Holds the views of personal_purse_recy_item. A subclass assigns them in constructor order.
 */
public abstract class PersonalPurseRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView purseNoteTimeTv;

  @NonNull
  public final android.widget.TextView signInTv;

  @NonNull
  public final android.widget.TextView moneyTv;

  @NonNull
  public final android.widget.TextView statusTv;

  @NonNull
  public final android.view.View purseRecyItemLayout;

  /**
   * purseNoteTimeTv, signInTv, moneyTv and statusTv share the TextView type, so only argument
   * order keeps each view in its own field.
   */
  protected PersonalPurseRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView purseNoteTimeTv, android.widget.TextView signInTv, android.widget.TextView moneyTv, android.widget.TextView statusTv, android.view.View purseRecyItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purseNoteTimeTv = purseNoteTimeTv;
    this.signInTv = signInTv;
    this.moneyTv = moneyTv;
    this.statusTv = statusTv;
    this.purseRecyItemLayout = purseRecyItemLayout;
  }

  @NonNull
  public static PersonalPurseRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalPurseRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The work happens here; the three-argument form lands on it.
    return ViewDataBinding.<PersonalPurseRecyItemBinding>inflateInternal(inflater, R.layout.personal_purse_recy_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalPurseRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so layout parameters on its root are not applied until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalPurseRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalPurseRecyItemBinding>inflateInternal(inflater, R.layout.personal_purse_recy_item, null, false, component);
  }

  @NonNull
  public static PersonalPurseRecyItemBinding bind(@NonNull View view) {
    // For a view already inflated from personal_purse_recy_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalPurseRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Library call by layout id, cast to this binding type.
    return (PersonalPurseRecyItemBinding)bind(component, view, R.layout.personal_purse_recy_item);
  }
}
