/*
 * Data binding for a hint layout: a LinearLayout root and one TextView. The public constructor
 * asks ViewDataBinding.mapBindings to find the views, then passes them to the parent binding.
 * dirtyFlags records pending work under the object lock; invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it without binding any value.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kolcommon.R;

@SuppressWarnings("unused")
public final class HintBinding extends ItemBottomNoMoreBinding {

  /**
   * Maps R.id.tvHint to slot 1 of the array mapBindings fills; slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvHint, 1);
  }

  public long dirtyFlags = -1;

  public HintBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    // Two slots: index 0 is the root LinearLayout and index 1 the hint TextView.
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
  }

  private HintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView,
      Object[] bindings) {
    super(bindingComponent, rootView, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Clears the root layout's tag before the root tag is set.
    this.rootLayout.setTag(null);

    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all earlier flags with bit 0, so hasPendingBindings reports true until
      // executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
