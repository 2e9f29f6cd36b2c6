/*
 * Fills ActivityAddLableBinding from an inflated view tree. The static table maps twelve view ids
 * to array slots, mapBindings gathers the matching views in one pass, and the private constructor
 * casts each slot to its view type for the parent. No variables or observed fields exist for this
 * layout, so rebinding only sets and clears a dirty flag under the object's lock.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class ActivityAddLableBindingImpl extends ActivityAddLableBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_me_add_lable_toolbar, 1);
        sViewsWithIds.put(R.id.me_media_back_tv, 2);
        sViewsWithIds.put(R.id.me_media_back_iv, 3);
        sViewsWithIds.put(R.id.add_lable_view, 4);
        sViewsWithIds.put(R.id.add_lable_tv, 5);
        sViewsWithIds.put(R.id.lable_save_tv, 6);
        sViewsWithIds.put(R.id.lable_choose_tv, 7);
        sViewsWithIds.put(R.id.add_lable_recy, 8);
        sViewsWithIds.put(R.id.customize_lable_tv, 9);
        sViewsWithIds.put(R.id.customize_lable_add_recy, 10);
        sViewsWithIds.put(R.id.customize_lable_et, 11);
        sViewsWithIds.put(R.id.customize_lable_add_tv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAddLableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve ids from the table plus slot 0 for the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddLableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: addLableRecy, the first view argument, reads slot 8 because
        // R.id.add_lable_recy was put with 8; a changed slot number must be changed in both
        // places.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is not in the id table and holds the root view, here a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, and this method accepts any id with any value
        // without storing it.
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
            // Zero ends the pending state reported by hasPendingBindings until invalidateAll sets
            // a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
