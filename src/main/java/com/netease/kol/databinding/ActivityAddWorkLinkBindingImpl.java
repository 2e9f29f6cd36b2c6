/*
 * Concrete binding for activity_add_work_link. A static table gives each view with an id a slot
 * number, mapBindings walks the inflated tree into an array by those slots, and the constructor
 * passes the slots to the parent in the parent's parameter order. The layout binds no variables or
 * observables, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings just clears that record.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

@SuppressWarnings("unchecked")
public class ActivityAddWorkLinkBindingImpl extends ActivityAddWorkLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the layout root. Thirteen ids plus the root give
        // the array size of 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.work_add_toolbar, 1);
        sViewsWithIds.put(R.id.my_work_tv, 2);
        sViewsWithIds.put(R.id.my_work_back_iv, 3);
        sViewsWithIds.put(R.id.work_type_tv, 4);
        sViewsWithIds.put(R.id.work_type_linearlayout, 5);
        sViewsWithIds.put(R.id.work_type_spinner, 6);
        sViewsWithIds.put(R.id.work_title_tv, 7);
        sViewsWithIds.put(R.id.work_title_constraintlayout, 8);
        sViewsWithIds.put(R.id.work_title_et, 9);
        sViewsWithIds.put(R.id.work_title_error_tips_tv, 10);
        sViewsWithIds.put(R.id.work_link_tv, 11);
        sViewsWithIds.put(R.id.work_link_et, 12);
        sViewsWithIds.put(R.id.work_summit_tv, 13);
    }

    public ActivityAddWorkLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddWorkLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the second
        // argument, myWorkBackIv, takes bindings[3] because my_work_back_iv is registered as 3.
        // Changing a slot number above means changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.addWorkLinkConstraintlayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables or fields that would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set and is still nonzero after invalidateAll. It
            // stays that way until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and every id is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll and hasPendingBindings.
        // There are no expressions to apply, so resetting the flags is the only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
