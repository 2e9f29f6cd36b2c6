/*
 * Fills FragmentNameChangeBinding's view fields for a layout that declares no binding variables or
 * expressions. mapBindings walks the root with sViewsWithIds and returns a six-slot array: slot 0
 * is the root ConstraintLayout and slots 1 to 5 are the id-marked views. The private constructor
 * casts those slots into the base fields. mDirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentNameChangeBindingImpl extends FragmentNameChangeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the bindings[] indices cast in the private constructor; for
    // example person_new_name_et goes to slot 2, which becomes personNewNameEt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.person_name_change_tv, 1);
    sViewsWithIds.put(R.id.person_new_name_et, 2);
    sViewsWithIds.put(R.id.person_name_change_view, 3);
    sViewsWithIds.put(R.id.person_name_stop_change_tv, 4);
    sViewsWithIds.put(R.id.person_name_confirm_change_tv, 5);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x1; every read and
   * write synchronizes on this.
   */
  private long mDirtyFlags = -1;

  public FragmentNameChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentNameChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (EditText) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.userNameConstraintlayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings through the runtime rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without storing the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock makes hasPendingBindings return false; there are no
      // expressions to write into views.
      mDirtyFlags = 0;
    }
  }
}
