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

public final class SettingsLayoutBinding extends PersonalPointsBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set: everything counts as dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131363715, 1);
        viewIdToIndex.put(2131363728, 2);
        viewIdToIndex.put(2131363705, 3);
        viewIdToIndex.put(2131363712, 4);
        viewIdToIndex.put(2131363706, 5);
        viewIdToIndex.put(2131365019, 6);
        viewIdToIndex.put(2131364959, 7);
        viewIdToIndex.put(2131363714, 8);
        viewIdToIndex.put(2131365020, 9);
        viewIdToIndex.put(2131364139, 10);
        viewIdToIndex.put(2131363642, 11);
        viewIdToIndex.put(2131363693, 12);
        viewIdToIndex.put(2131363701, 13);
        viewIdToIndex.put(2131363704, 14);
        viewIdToIndex.put(2131363702, 15);
        viewIdToIndex.put(2131363703, 16);
        viewIdToIndex.put(2131363110, 17);
        viewIdToIndex.put(2131363107, 18);
        viewIdToIndex.put(2131363111, 19);
        viewIdToIndex.put(2131363108, 20);
        viewIdToIndex.put(2131363109, 21);
        viewIdToIndex.put(2131365056, 22);
        viewIdToIndex.put(2131362762, 23);
        viewIdToIndex.put(2131362759, 24);
        viewIdToIndex.put(2131362763, 25);
        viewIdToIndex.put(2131362761, 26);
        viewIdToIndex.put(2131362760, 27);
        viewIdToIndex.put(2131364085, 28);
        viewIdToIndex.put(2131364082, 29);
        viewIdToIndex.put(2131364086, 30);
        viewIdToIndex.put(2131364084, 31);
        viewIdToIndex.put(2131364083, 32);
        viewIdToIndex.put(2131362155, 33);
        viewIdToIndex.put(2131364026, 34);
        viewIdToIndex.put(2131364022, 35);
        viewIdToIndex.put(2131364027, 36);
        viewIdToIndex.put(2131364024, 37);
        viewIdToIndex.put(2131364023, 38);
        viewIdToIndex.put(2131362757, 39);
        viewIdToIndex.put(2131362754, 40);
        viewIdToIndex.put(2131362758, 41);
        viewIdToIndex.put(2131362756, 42);
        viewIdToIndex.put(2131362755, 43);
        viewIdToIndex.put(2131364091, 44);
        viewIdToIndex.put(2131364088, 45);
        viewIdToIndex.put(2131364092, 46);
        viewIdToIndex.put(2131364090, 47);
        viewIdToIndex.put(2131364089, 48);
    }

    public SettingsLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 49 slots must exceed the largest index in viewIdToIndex, which is 48. Adding a view
        // means raising this and adding a map entry together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 49, null, viewIdToIndex));
    }

    private SettingsLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. A wrong index passes
        // the wrong view or throws ClassCastException.
        super(bindingComponent, view, (TextView) bindings[42], (ConstraintLayout) bindings[24], (TextView) bindings[27],
                (TextView) bindings[26], (ImageView) bindings[23], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[15], (TextView) bindings[16], (ImageView) bindings[3], (TextView) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[8], (TextView) bindings[38],
                (TextView) bindings[37], (TextView) bindings[47], (TextView) bindings[6], (TextView) bindings[9],
                (View) bindings[22]);
        // The root's layout tag is cleared after mapping. setRootTag then attaches this binding to
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or observed fields, executing only clears the dirty flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so that the rebind requested next has work to run.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
