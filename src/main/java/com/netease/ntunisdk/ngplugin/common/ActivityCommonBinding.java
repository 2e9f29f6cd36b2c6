/*
 * Binds a layout's views by id into a data-binding object that has no variables or observable
 * fields. The static table gives each view id a slot number, mapBindings fills a 17-slot array
 * from the inflated view, and the private constructor hands those slots to CommonBindingBase in a
 * fixed order. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ActivityCommonBinding extends CommonBindingBase {

    /**
     * Maps view ids to slots in the bindings array, leaving slot 0 for the root. Every slot number
     * must stay below the 17 passed to mapBindings, and changing a number moves that view into a
     * different constructor argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts non-zero so hasPendingBindings reports true before the first executeBindings; every
     * read and write happens under the object's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.id_012c, 1);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_title, 2);
        sViewsWithIds.put(com.netease.mpay.R.id.back, 3);
        sViewsWithIds.put(R.id.id_0c2b, 4);
        sViewsWithIds.put(R.id.id_04ba, 5);
        sViewsWithIds.put(R.id.id_01c8, 6);
        sViewsWithIds.put(R.id.tv_title_right, 7);
        sViewsWithIds.put(R.id.id_0c4d, 8);
        sViewsWithIds.put(R.id.id_0c4e, 9);
        sViewsWithIds.put(R.id.id_04ee, 10);
        sViewsWithIds.put(R.id.id_04d1, 11);
        sViewsWithIds.put(R.id.id_0bd5, 12);
        sViewsWithIds.put(R.id.id_038a, 13);
        sViewsWithIds.put(R.id.id_04c3, 14);
        sViewsWithIds.put(R.id.id_0bb3, 15);
        sViewsWithIds.put(R.id.id_0378, 16);
    }

    public ActivityCommonBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private ActivityCommonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments are positional, and each slot is cast to the type the base constructor
        // expects, so a slot holding another view type fails here with ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (EditText) bindings[6],
                (ImageView) bindings[16], (ImageView) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[14],
                (LinearLayout) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[15], (TextView) bindings[12],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // The root's own tag is cleared after mapping, then setRootTag links this binding to the
        // view before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, and onFieldChange never reports a
        // change, because nothing here is observed.
        return true;
    }
}
