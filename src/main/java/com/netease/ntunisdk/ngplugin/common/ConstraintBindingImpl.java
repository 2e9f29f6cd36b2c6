/*
 * Data binding for a ConstraintLayout-rooted input panel with an edit view, cancel and send
 * buttons and a remaining-count label, none of which carries a bound expression. The constructor
 * maps the five views and hands them to DetailInputBinding. After that the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintBindingImpl extends DetailInputBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id, and slot 0 is the root layout, which the constructor casts
        // to ConstraintLayout.
        sViewsWithIds.put(R.id.detail_edit_view, 1);
        sViewsWithIds.put(R.id.detail_cancel, 2);
        sViewsWithIds.put(R.id.detail_send, 3);
        sViewsWithIds.put(R.id.count_remain, 4);
    }

    public ConstraintBindingImpl(@androidx.annotation.NonNull View root,
                                 @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConstraintBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[3]
                );
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push into the views, so a rebind only clears the flags, and after it
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
