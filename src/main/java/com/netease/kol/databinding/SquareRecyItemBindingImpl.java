/*
 * Supplies the fields of SquareRecyItemBinding from one pass of mapBindings over the inflated
 * tree. sViewsWithIds gives each child id a slot from 1 to 7, and the root fills slot 0, so the
 * array has 8 entries and the super call picks views out by slot. The binding holds no variables,
 * so setVariable accepts any id, onFieldChange reports no change, and executeBindings only clears
 * the dirty flag.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.SquareView;
import com.netease.kol.util.SquareViewRoundImageView;

public class SquareRecyItemBindingImpl extends SquareRecyItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its index in the bindings array; these indices must match the
     * casts in the private constructor, e.g. query_task_platform_tv at 7 becomes
     * queryTaskPlatformTv.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1, executeBindings clears it,
     * and hasPendingBindings reads it under the same lock.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.query_result_constraintlayout, 1);
        sViewsWithIds.put(R.id.big_picture_squareview, 2);
        sViewsWithIds.put(R.id.squareview_status, 3);
        sViewsWithIds.put(R.id.query_result_picture_iv, 4);
        sViewsWithIds.put(R.id.query_task_result_tv, 5);
        sViewsWithIds.put(R.id.query_task_reward_tv, 6);
        sViewsWithIds.put(R.id.query_task_platform_tv, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SquareRecyItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SquareRecyItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (SquareView) bindings[2], (ConstraintLayout) bindings[1], (SquareViewRoundImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag so that setRootTag can then tag the view with this binding.
        this.squareConstraintlayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, though no variable is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
