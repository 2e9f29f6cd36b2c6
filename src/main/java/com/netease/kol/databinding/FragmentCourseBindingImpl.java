/*
 * Binds the course fragment layout, which has no data variables, so the class only tracks whether
 * a rebind is pending. A static table gives each of three view IDs a slot in the array that
 * mapBindings fills. The constructor casts those slots to their widget types and passes them to
 * the parent binding, with slot 0 as the root scroll view. The dirty flag starts as all ones, is
 * set to 1 by invalidateAll and is cleared by executeBindings. hasPendingBindings therefore
 * reports true only between an invalidation and the next rebind.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed because the root view takes it. These slot numbers must match the
        // indices the private constructor reads.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.course_load_tips_tv, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root slot plus the three ID slots. It must grow if an ID is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.youth.banner.Banner) bindings[1]
            );
        // Clears the tag on the root scroll view after mapBindings has read it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so a fresh instance starts with a
        // pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough here because the layout has no variables; any
                // non-zero value means a rebind is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flag and leaves the
            // views untouched.
            mDirtyFlags = 0;
        }
    }
}
