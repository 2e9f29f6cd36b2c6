/*
 * Wraps the fragment_collect layout in a data binding that exposes its RecyclerView and its
 * TextView. The static inflate and bind factories hand the work to the data binding library, which
 * calls the public constructor. There, mapBindings walks the root and fills a three-slot array
 * indexed by sViewsWithIds, and the private constructor casts the two fields out of that array.
 * The layout declares no variables or observed fields, so the dirty flag only tracks whether the
 * pending rebind has run, and executeBindings just clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Data binding of fragment_collect: the list of collected items and its empty hint. */
public class FragmentCollectBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views follow in the order of the fields.
    sViewsWithIds.put(R.id.rv_collect, 1);
    sViewsWithIds.put(R.id.tv_empty_course, 2);
  }

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollect;

  @NonNull
  public final android.widget.TextView tvEmptyCourse;

  /**
   * Starts at -1, every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows it to 0x1. Every read and write is guarded by this binding's monitor.
   */
  private long mDirtyFlags = -1;

  public FragmentCollectBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observable local fields to track, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.rvCollect = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.tvEmptyCourse = (android.widget.TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, since there are no variables; clearing the flags only makes
    // hasPendingBindings report false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated factories pass DataBindingUtil.getDefaultComponent() on to the
    // deprecated overloads that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
