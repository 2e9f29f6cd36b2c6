/*
 * Concrete binding for task_reward_recy_item. The public constructor has mapBindings walk the
 * inflated tree once, putting the root in slot 0 and the views registered in sViewsWithIds in
 * slots 1 and 2, and then hands those slots to the typed fields. The layout declares no variables,
 * so setVariable ignores its input and onFieldChange never reports a change. The binding cycle is
 * only invalidateAll setting a flag and executeBindings clearing it.
 */
package com.netease.kol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

/**
 * Maps the views of task_reward_recy_item by slot (missing from the tree; written from
 * PersonalTaskDetailActivity.TaskRewardAdapter, which uses taskRewardIv and taskRewardTv). No
 * variables, so a rebind only clears the flags.
 */
public class TaskRewardRecyItemBindingImpl extends TaskRewardRecyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the array indexes cast in the private constructor.
        sViewsWithIds.put(R.id.task_reward_iv, 1);
        sViewsWithIds.put(R.id.task_reward_tv, 2);
    }

    public TaskRewardRecyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 is the slot count: the root plus the two registered ids. Adding a view means raising
        // it and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskRewardRecyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields means no observable object is tracked, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's own tag is cleared first, and then this binding is stored on the root so it
        // can be found again from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a new binding reports pending
        // work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because a full invalidation is the only thing that makes this
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since there are no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
