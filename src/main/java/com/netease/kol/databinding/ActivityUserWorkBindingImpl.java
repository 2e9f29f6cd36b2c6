/*
 * Concrete binding for the user-work layout. A static table gives each of seven view ids a slot,
 * mapBindings fills an eight-entry array from the root, and the private constructor casts slots 1
 * to 7 into the base fields. The only state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.netease.kol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

/**
 * Maps the views of activity_user_work by slot (missing from the tree; written from
 * UserWorkActivity's pages, which use the portrait, the video marks, rank, name, content and the
 * reward strip). No variables, so a rebind only clears the flags.
 */
public class ActivityUserWorkBindingImpl extends ActivityUserWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the base constructor's parameter order. Renumbering one entry
        // without moving its cast below hands a view to the wrong field.
        sViewsWithIds.put(R.id.user_work_portrait_iv, 1);
        sViewsWithIds.put(R.id.vedio_play_icon, 2);
        sViewsWithIds.put(R.id.vedio_iv, 3);
        sViewsWithIds.put(R.id.user_work_rank_tv, 4);
        sViewsWithIds.put(R.id.user_work_name_tv, 5);
        sViewsWithIds.put(R.id.user_work_content_iv, 6);
        sViewsWithIds.put(R.id.task_reward_recy, 7);
    }

    public ActivityUserWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is seven mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are registered, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag starts with all bits set. This call narrows it to 1 and queues the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted and dropped.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
