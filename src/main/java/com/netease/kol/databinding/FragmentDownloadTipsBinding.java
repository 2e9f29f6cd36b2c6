/*
 * Gives typed access to the two TextViews of the fragment_download_tips layout and offers static
 * ways to get a binding for it. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with the layout id. The bind overloads all end in the base bind with that id. Shorter forms pass
 * DataBindingUtil's default component in place of an explicit one.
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
 * Holds the views of fragment_download_tips. A subclass assigns them in constructor order.
 */
public abstract class FragmentDownloadTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView writeInformationTv;

  @NonNull
  public final android.widget.TextView leaveTv;

  /**
   * Both references are final, so they point at the same views for the life of this binding.
   */
  protected FragmentDownloadTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView writeInformationTv, android.widget.TextView leaveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.writeInformationTv = writeInformationTv;
    this.leaveTv = leaveTv;
  }

  @NonNull
  public static FragmentDownloadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // yet added to it.
    return ViewDataBinding.<FragmentDownloadTipsBinding>inflateInternal(inflater, R.layout.fragment_download_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form below, so no parent is involved at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params until
    // something adds it to a container.
    return ViewDataBinding.<FragmentDownloadTipsBinding>inflateInternal(inflater, R.layout.fragment_download_tips, null, false, component);
  }

  @NonNull
  public static FragmentDownloadTipsBinding bind(@NonNull View view) {
    // The view passed in should be the root inflated from fragment_download_tips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (FragmentDownloadTipsBinding)bind(component, view, R.layout.fragment_download_tips);
  }
}
