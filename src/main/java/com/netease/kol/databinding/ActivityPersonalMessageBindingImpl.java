/*
 * Concrete binding for activity_personal_message. mapBindings walks the view tree into a
 * seven-slot array, using the id table built once in the static block, and the constructor casts
 * each slot to the field type the parent expects. Slot 0 is the root, stored as
 * galleryOuterConstraintlayout. No variables are handled, so setVariable, onFieldChange and
 * executeBindings carry no binding logic, and the only state kept is the dirty flag.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityPersonalMessageBindingImpl extends ActivityPersonalMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_message_line, 1);
        sViewsWithIds.put(R.id.user_message_toolbar, 2);
        sViewsWithIds.put(R.id.message_back_iv, 3);
        sViewsWithIds.put(R.id.user_message_view, 4);
        sViewsWithIds.put(R.id.fragment_task_tab, 5);
        sViewsWithIds.put(R.id.personal_message_viewpager, 6);
    }

    public ActivityPersonalMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six ids registered above; for example
        // R.id.fragment_task_tab maps to 5, so bindings[5] becomes fragmentTaskTab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root's tag is cleared once mapping is done, and the binding is then registered on
        // the root through setRootTag.
        this.galleryOuterConstraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since nothing is bound; requestRebind schedules
                // executeBindings to clear it.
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
        // Accepts any id and stores nothing, returning true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
