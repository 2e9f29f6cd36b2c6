/*
 * Data-binding class for an eleven-slot layout whose root is a ConstraintLayout. The public
 * constructor maps views by id into an array and passes ten of them, plus the root, to the
 * UserAgreementBinding superclass. It binds no variables, so executeBindings only clears the dirty
 * state. pendingFlags, guarded by this object's lock, is its only state: invalidateAll sets it and
 * requests a rebind, and hasPendingBindings reports whether it is nonzero.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemLayoutBinding2 extends UserAgreementBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 holds the root, so the ten ids
     * fill slots 1 to 10, and mapBindings is asked for 11 slots.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts at -1 (all bits set) so a binding counts as pending from the start; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long pendingFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.id_0176, 1);
        viewIdToIndex.put(R.id.iv1, 2);
        viewIdToIndex.put(com.netease.mpay.R.id.tv_title, 3);
        viewIdToIndex.put(R.id.iv2, 4);
        viewIdToIndex.put(R.id.protocol_tv, 5);
        viewIdToIndex.put(R.id.id_0177, 6);
        viewIdToIndex.put(R.id.id_04a8, 7);
        viewIdToIndex.put(R.id.protocol_tv2, 8);
        viewIdToIndex.put(R.id.protocol_confirm_tv, 9);
        viewIdToIndex.put(R.id.id_0175, 10);
    }

    public ItemLayoutBinding2(@NonNull View view, @Nullable DataBindingComponent androidDataBindingComponent) {
        this(androidDataBindingComponent, view, ViewDataBinding.mapBindings(androidDataBindingComponent, view, 11, null, viewIdToIndex));
    }

    private ItemLayoutBinding2(DataBindingComponent androidDataBindingComponent, View view, Object[] bindings) {
        // The array slots follow the viewIdToIndex numbers, not the superclass argument order; for
        // example, slot 10 (id_0175) is the first argument and slot 0, the root, is the last.
        super(androidDataBindingComponent, view,
                (TextView) bindings[10],
                (View) bindings[6],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (LinearLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[3], // tv_title
                (ConstraintLayout) bindings[0] // root view
        );
        // Clears the tag on contentPanel before setRootTag tags the root with this binding.
        this.contentPanel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true reports every variable id as handled, even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever triggers a rebind.
        return false;
    }
}
