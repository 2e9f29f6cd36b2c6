/*
 * Builds the withdraw-screen binding from an inflated root. A static table maps each view id to a
 * slot, mapBindings fills a 13-slot array, and the private constructor casts slots 1 to 12 into
 * the base fields. The layout binds no variables, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_personal_purse_get_money_activity with no variables: finds its views by id.
 */
public class PurseGetMoneyBindingImpl extends PurseGetMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the slot that mapBindings writes the found view into. Numbering starts at 1
     * because slot 0 holds the root, and the private constructor reads the same slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.amountInput, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.descText, 5);
        sViewsWithIds.put(R.id.extraActionButton, 6);
        sViewsWithIds.put(R.id.i, 7);
        sViewsWithIds.put(R.id.j, 8);
        sViewsWithIds.put(R.id.k, 9);
        sViewsWithIds.put(R.id.multiClickButton, 10);
        sViewsWithIds.put(R.id.routeButton, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before any rebind;
     * invalidateAll then narrows it to bit 0.
     */
    private long dirtyFlags = -1L;

    public PurseGetMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve mapped ids. Adding an id to the table
        // without raising this number would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PurseGetMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.view.View) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Clears slot 0's tag first, then tags the root with this binding, so a later lookup on
        // the root view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value and stores nothing, because no variable feeds a view
        // in this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and writes no view, so hasPendingBindings returns false after the
        // first pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
