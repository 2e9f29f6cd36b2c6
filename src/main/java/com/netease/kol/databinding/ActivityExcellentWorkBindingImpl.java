/*
 * Builds the concrete binding for the excellent-work layout. The constructor has
 * ViewDataBinding.mapBindings walk the root and fill a five-slot array, casts slots 1 to 4 into
 * the base fields, then marks the binding dirty. The dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it and hasPendingBindings reports it, each
 * under the instance lock.
 */
package com.netease.kol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

/**
 * Maps the views of activity_excellent_work by slot (missing from the tree; written from
 * ExcellentWorkActivity, which uses back, rv, squareLoadingTipsTv and squareScrollview). No
 * variables, so a rebind only clears the flags.
 */
public class ActivityExcellentWorkBindingImpl extends ActivityExcellentWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot that the private constructor casts. A renumbered entry
        // would hand the wrong view to a field, or make a cast throw ClassCastException.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.square_loading_tips_tv, 3);
        sViewsWithIds.put(R.id.square_scrollview, 4);
    }

    public ActivityExcellentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 5 sizes the array: slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExcellentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-bits-set starting value to 1. Any nonzero value means a pass is
                // pending, so the first executeBindings runs and clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
