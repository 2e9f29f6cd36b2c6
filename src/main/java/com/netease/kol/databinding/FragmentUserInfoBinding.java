/*
 * Binds fragment_user_info's seven views: a name TextView, a description TextView, three
 * LinearLayouts, and one RecyclerView each for media and tags. Callers create it with inflate,
 * which goes through inflateInternal, or with bind on an existing view. Overloads lacking a
 * component fill in DataBindingUtil's default.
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
 * Holds the views of fragment_user_info. A subclass assigns them in constructor order.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.LinearLayout llDesc;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.LinearLayout llMedia;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  @NonNull
  public final android.widget.LinearLayout llTag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.LinearLayout llDesc, android.widget.TextView tvDesc, android.widget.LinearLayout llMedia, androidx.recyclerview.widget.RecyclerView rvMedia, android.widget.LinearLayout llTag, androidx.recyclerview.widget.RecyclerView rvTag) {
    // Two LinearLayout pairs, two RecyclerViews and two TextViews appear among the parameters;
    // their order must match the subclass's, since a swap of same-typed views still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.llMedia = llMedia;
    this.rvMedia = rvMedia;
    this.llTag = llTag;
    this.rvTag = rvTag;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated view; when attachToRoot is true that view is also added
    // to root.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload with a root, but with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from fragment_user_info for the cast to hold.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
