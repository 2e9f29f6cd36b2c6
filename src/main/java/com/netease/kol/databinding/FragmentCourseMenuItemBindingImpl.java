/*
 * Concrete binding for a course menu row with no data variables. Four IDs map to slots 1 to 4 of a
 * five-element array, and slot 0 holds the root LinearLayout, which this class keeps privately.
 * The constructor passes slots 1 to 4 to the parent in order, then clears the root's tag and marks
 * the binding dirty. invalidateAll sets a one-bit dirty flag, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class FragmentCourseMenuItemBindingImpl extends FragmentCourseMenuItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the indices cast in the private constructor. Reordering one
        // side without the other would cast the wrong view.
        sViewsWithIds.put(R.id.course_menu_iv, 1);
        sViewsWithIds.put(R.id.course_menu_num_tv, 2);
        sViewsWithIds.put(R.id.course_menu_title_tv, 3);
        sViewsWithIds.put(R.id.course_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    private long mDirtyFlags = -1L;

    public FragmentCourseMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: icon, number, title, then the plain view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root has no parent field, so it is stored here from slot 0.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // A new row starts with a pending bind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // With nothing to evaluate, binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
