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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Static list header with no bound variables; it only sets up views and clears the dirty flags.
 */
public final class CommentItemBinding extends ListHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding begins as pending.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363728, 1);
        sparseIntArray.put(2131363727, 2);
        sparseIntArray.put(2131363729, 3);
        sparseIntArray.put(2131363710, 4);
        sparseIntArray.put(2131363648, 5);
        sparseIntArray.put(2131363649, 6);
        sparseIntArray.put(2131362439, 7);
    }

    public CommentItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 8 slots: the root at 0 and the views from sViewsWithIds at 1 to 7. There are no included
        // layouts.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings.
    private CommentItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(view, (ImageView) mapBindings[5], (ImageView) mapBindings[2], (TextView) mapBindings[7], (TextView) mapBindings[6], (RecyclerView) mapBindings[4], dataBindingComponent);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing reads it except hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
