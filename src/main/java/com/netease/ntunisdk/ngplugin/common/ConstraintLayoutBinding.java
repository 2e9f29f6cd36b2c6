/*
 * Binds a layout that declares no variables or expressions. The public constructor resolves the
 * views in one pass through ViewDataBinding.mapBindings, which uses sViewsWithIds to place each id
 * at a fixed slot of the returned array. The private constructor then passes slots 1, 4 and 2 as
 * TextViews to TextViewsBinding. Pending work is one bit in mDirtyFlags, read and written under
 * the instance lock. invalidateAll sets the bit and requests a rebind, and executeBindings only
 * resets it, because there is nothing to bind.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintLayoutBinding extends TextViewsBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
   * layout, which is not listed here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private static final long THIS_BINDING_FLAG = 0x1;

  /**
   * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
   * executeBindings.
   */
  public long mDirtyFlags = -0x1;

  static {
    sViewsWithIds.put(R.id.primary_text, 1);
    sViewsWithIds.put(R.id.footer_text, 2);
    sViewsWithIds.put(R.id.id_005f, 3);
    sViewsWithIds.put(R.id.secondary_text, 4);
    sViewsWithIds.put(R.id.point_tips_tv, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.task_empty_state_iv, 7);
  }

  public ConstraintLayoutBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    // The array has 8 slots: the root at 0 plus the seven ids mapped in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
            ConstraintLayoutBinding.sViewsWithIds));
  }

  private ConstraintLayoutBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] objects) {
    super(bindingComponent, root, ((TextView) objects[1]), ((TextView) objects[4]),
            ((TextView) objects[2]));
    final View ivHelp = ((View) objects[3]);
    final TextView tvCancelUpdate = ((TextView) objects[6]);
    final TextView tvTitleTop = ((TextView) objects[5]);
    final ImageView uicOfficialBackgorund = ((ImageView) objects[7]);
    ((ConstraintLayout) objects[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The layout observes no fields, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = THIS_BINDING_FLAG;
    }
    requestRebind();
  }

}
