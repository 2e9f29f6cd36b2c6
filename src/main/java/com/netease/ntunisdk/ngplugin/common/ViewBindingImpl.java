/*
 * A data binding for a layout with no variables. The constructor maps the views into six slots,
 * passes slots 4, 0 and 5 to the base binding, and casts the remaining slots to check their types.
 * Because no variables exist, executeBindings only clears the dirty flag.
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

public final class ViewBindingImpl extends ConstraintTextBinding {

    /**
     * Maps view ids to binding slots 1 to 5; slot 0 is the root, which mapBindings handles
     * separately.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCanAdd, 1);
        sViewsWithIds.put(R.id.linCanAdd, 2);
        sViewsWithIds.put(R.id.llCurrentNumHelpContainer, 3);
        sViewsWithIds.put(R.id.ivCurrentNumHelp, 4);
        sViewsWithIds.put(R.id.tvCurrentNum, 5);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at index 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows sViewsWithIds: 4 is ivCurrentNumHelp, 0 the root, and 5
        // tvCurrentNum.
        super(bindingComponent, root, (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[5]);
        // type checks on the views that the base binding does not keep
        ImageView canAddView = (ImageView) bindings[1];
        LinearLayout canAddLayout = (LinearLayout) bindings[2];
        View currentNumHelpContainer = (View) bindings[3];
        container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions exist, so running the bindings only clears the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because nothing but the whole binding can be
            // invalidated.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers are never told that a variable is unknown.
        return true;
    }
}
