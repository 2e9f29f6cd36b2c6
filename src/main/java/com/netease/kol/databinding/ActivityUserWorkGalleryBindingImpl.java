/*
 * Concrete binding for the gallery layout. Ids in a static table become slots 1 to 5, mapBindings
 * fills a six-entry array from the root, and the private constructor casts those slots into the
 * base fields before marking the binding dirty. mDirtyFlags is the single piece of state and is
 * always touched under the instance lock.
 */
package com.netease.kol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

/**
 * Maps the views of activity_user_work_gallery by slot (missing from the tree; written from
 * UserWorkActivity, which uses returnIv, returnTv, vpGalleryVp, llGalleryOuter and fragmentTaskTab).
 * No variables, so a rebind only clears the flags.
 */
public class ActivityUserWorkGalleryBindingImpl extends ActivityUserWorkGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Order here fixes the slot each view lands in. Slot 4 is cast only to View, so any view
        // type with ll_gallery_outer fits there, while slot 3 must be a ViewPager and slot 5 a
        // TabLayout.
        sViewsWithIds.put(R.id.return_iv, 1);
        sViewsWithIds.put(R.id.return_tv, 2);
        sViewsWithIds.put(R.id.vp_gallery_vp, 3);
        sViewsWithIds.put(R.id.ll_gallery_outer, 4);
        sViewsWithIds.put(R.id.fragment_task_tab, 5);
    }

    public ActivityUserWorkGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is five ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserWorkGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending; until executeBindings runs, hasPendingBindings returns true.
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
            // Any nonzero value counts, including the all-bits-set initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing.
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
