/*
 * Fills TaskDetailRecyItemBinding from a single mapBindings pass over the inflated tree into an
 * 8-slot array: slot 0 is the root and slots 1 to 7 come from sViewsWithIds. The binding observes
 * no fields and stores no variables, so binding work comes down to a dirty flag. The constructor
 * and invalidateAll set that flag and request a rebind, and executeBindings clears it without
 * touching any view.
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
import com.netease.kol.util.TaskFragmentView;

public class TaskDetailRecyItemBindingImpl extends TaskDetailRecyItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes cast in the private constructor; for example
     * task_join_number_tv at 6 becomes taskJoinNumberTv and task_time_tv at 7 becomes taskTimeTv.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.task_iv, 1);
        sViewsWithIds.put(R.id.task_join_iv, 2);
        sViewsWithIds.put(R.id.tab_recy_item_constraintlayout, 3);
        sViewsWithIds.put(R.id.task_name_tv, 4);
        sViewsWithIds.put(R.id.task_state_iv, 5);
        sViewsWithIds.put(R.id.task_join_number_tv, 6);
        sViewsWithIds.put(R.id.task_time_tv, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TaskDetailRecyItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private TaskDetailRecyItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are not passed in parameter order: slot 3 feeds tabRecyItemConstraintlayout first,
        // and slot 0, the root, feeds taskConstraintlayout.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (TaskFragmentView) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[7]);
        // Starts with every bit set, then invalidateAll narrows it to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.taskConstraintlayout.setTag(null);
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
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
