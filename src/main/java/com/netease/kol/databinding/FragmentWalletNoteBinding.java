/*
 * Binds the five views of fragment_wallet_note: a RecyclerView, a SwipeRefreshLayout, an
 * ImageView, a TextView and a NestedScrollView. The constructor stores them once. The static
 * inflate overloads call inflateInternal with R.layout.fragment_wallet_note, and bind wraps a view
 * already inflated from it. The overloads that take no component fill in the default one.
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
 * Holds the views of fragment_wallet_note. A subclass assigns them in constructor order.
 */
public abstract class FragmentWalletNoteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView personalPurseRecy;

  /**
   * Note the capital L in refreshLayout; FragmentTaskDetailBinding spells its field refreshlayout,
   * so code copied between them needs the name adjusted.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView personalEmptyNoteIv;

  @NonNull
  public final android.widget.TextView personalEmptyNoteTv;

  @NonNull
  public final androidx.core.widget.NestedScrollView personalPurseScroll;

  protected FragmentWalletNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView personalPurseRecy, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.ImageView personalEmptyNoteIv, android.widget.TextView personalEmptyNoteTv, androidx.core.widget.NestedScrollView personalPurseScroll) {
    // The field count goes to ViewDataBinding, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalPurseRecy = personalPurseRecy;
    this.refreshLayout = refreshLayout;
    this.personalEmptyNoteIv = personalEmptyNoteIv;
    this.personalEmptyNoteTv = personalEmptyNoteTv;
    this.personalPurseScroll = personalPurseScroll;
  }

  @NonNull
  public static FragmentWalletNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWalletNoteBinding>inflateInternal(inflater, R.layout.fragment_wallet_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so the view is returned detached.
    return ViewDataBinding.<FragmentWalletNoteBinding>inflateInternal(inflater, R.layout.fragment_wallet_note, null, false, component);
  }

  @NonNull
  public static FragmentWalletNoteBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_wallet_note.
    return (FragmentWalletNoteBinding)bind(component, view, R.layout.fragment_wallet_note);
  }
}
