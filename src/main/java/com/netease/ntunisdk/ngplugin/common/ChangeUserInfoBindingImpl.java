/*
 * Concrete binding for the profile editor. The static table maps each view id to a slot, and
 * mapBindings fills a 17-slot array from the root's view tree. The private constructor then passes
 * slots 1 to 16 to the superclass. The layout has no variables, so dirtyFlags only records whether
 * a rebind is pending.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds change_user_info with no variables: finds its views by id.
 */
public class ChangeUserInfoBindingImpl extends ChangeUserInfoBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the root view. That is why 17 slots are
        // requested: 16 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.clearView, 2);
        sViewsWithIds.put(R.id.confirmView, 3);
        sViewsWithIds.put(R.id.countText, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.femaleIcon, 6);
        sViewsWithIds.put(R.id.femaleText, 7);
        sViewsWithIds.put(R.id.genderGroup, 8);
        sViewsWithIds.put(R.id.inputEdit, 9);
        sViewsWithIds.put(R.id.lengthHint, 10);
        sViewsWithIds.put(R.id.lengthLabel, 11);
        sViewsWithIds.put(R.id.maleIcon, 12);
        sViewsWithIds.put(R.id.maleText, 13);
        sViewsWithIds.put(R.id.rootLayout, 14);
        sViewsWithIds.put(R.id.saveButton, 15);
        sViewsWithIds.put(R.id.titleView, 16);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 1 right away.
     */
    private long dirtyFlags = -1L;

    public ChangeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ChangeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id in the static block. A mismatch
        // hands the wrong view to a field, or throws ClassCastException.
        super(bindingComponent, root
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of dirtyFlags hold this object's lock. requestRebind runs after the
        // lock is released.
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
        // Reports any variable as set without storing it, because no binding expression reads
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work there is. hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
