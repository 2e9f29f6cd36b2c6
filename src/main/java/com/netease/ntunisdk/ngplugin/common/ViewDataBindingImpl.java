/*
 * Concrete data binding for ItemCreditHistoryBinding that maps four view ids to binding slots and
 * hands the views found to the superclass. It tracks pending work in pendingFlags, but binds no
 * variables, so executeBindings only clears the flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewDataBindingImpl extends ItemCreditHistoryBinding {
  /**
   * Maps the four views to slots 1 to 4. mapBindings gets 5 slots, and slot 0 is cast to the root
   * ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray idToIndexMap = new SparseIntArray();

  /**
   * Starts at -1 with every bit set, so a new binding reports pending work. invalidateAll sets it
   * to 1 and executeBindings sets it to 0.
   */
  public long pendingFlags = -1L;

  static {
    idToIndexMap.put(R.id.tv_overall_text, 1);
    idToIndexMap.put(R.id.tv_left_text, 2);
    idToIndexMap.put(R.id.tv_right_text, 3);
    idToIndexMap.put(R.id.tv_icon, 4);
  }

  public ViewDataBindingImpl(@NonNull View view, @Nullable DataBindingComponent dbComp) {
    this(dbComp, view, ViewDataBinding.mapBindings(dbComp, view, 5, null, idToIndexMap));
  }

  private ViewDataBindingImpl(DataBindingComponent dbComp, View view, Object[] bindings) {
    // The superclass takes the views in the order slot 4, 1, 2, 3, not in slot order.
    super(dbComp, view, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
