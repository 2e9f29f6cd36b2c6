/*
 * Exposes the adviceCommitSuccessConstraintlayout view of fragment_advice_commit_success and the
 * ways to obtain the binding. Public factories fill in DataBindingUtil's default component and
 * defer to deprecated overloads. Those call the inherited inflateInternal or bind with this
 * layout's id and return the concrete subclass as this type.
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
 * Holds the views of fragment_advice_commit_success. A subclass assigns them in constructor order.
 */
public abstract class FragmentAdviceCommitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout adviceCommitSuccessConstraintlayout;

  /**
   * The subclass passes the ConstraintLayout it found, which is stored unchanged.
   */
  protected FragmentAdviceCommitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout adviceCommitSuccessConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceCommitSuccessConstraintlayout = adviceCommitSuccessConstraintlayout;
  }

  @NonNull
  public static FragmentAdviceCommitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component rather than a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdviceCommitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentAdviceCommitSuccessBinding>inflateInternal(inflater, R.layout.fragment_advice_commit_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdviceCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdviceCommitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentAdviceCommitSuccessBinding>inflateInternal(inflater, R.layout.fragment_advice_commit_success, null, false, component);
  }

  @NonNull
  public static FragmentAdviceCommitSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdviceCommitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the inherited bind to this class.
    return (FragmentAdviceCommitSuccessBinding)bind(component, view, R.layout.fragment_advice_commit_success);
  }
}
