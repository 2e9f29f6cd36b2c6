/*
 * Implements the all-work binding for a layout without variables. The table gives seven id-bearing
 * views slots 1 to 7, and mapBindings fills an 8-slot array from the root. The private constructor
 * hands the slots to the superclass, including the root in slot 0, so no separate root reference
 * is kept. Dirty-flag state lives in mDirtyFlags and is read and written only under a lock on this
 * instance.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityMyAllWorkBindingImpl extends ActivityMyAllWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the seven ids fill slots 1 to 7 and the constructor
        // below asks for 8 slots.
        sViewsWithIds.put(R.id.work_summit_toolbar, 1);
        sViewsWithIds.put(R.id.my_work_tv, 2);
        sViewsWithIds.put(R.id.my_work_back_iv, 3);
        sViewsWithIds.put(R.id.user_work_recy, 4);
        sViewsWithIds.put(R.id.no_point_tips_iv, 5);
        sViewsWithIds.put(R.id.no_point_tips_tv, 6);
        sViewsWithIds.put(R.id.summit_work_tv, 7);
    }

    public ActivityMyAllWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyAllWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes workShowConstraintlayout. Slot 4, for example, is cast to
        // RecyclerView and becomes userWorkRecy.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root is reached through the superclass field, because slot 0 is assigned to that
        // field. Its tag is cleared before setRootTag stores this binding on root.
        this.workShowConstraintlayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a pending rebind for a layout with no variables.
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
        // Nothing is stored, and each id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the bind. hasPendingBindings then returns false until
            // the binding is invalidated again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

}
