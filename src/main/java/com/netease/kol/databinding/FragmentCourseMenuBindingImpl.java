/*
 * Concrete binding for the course menu layout, which has no data variables. Seven view IDs are
 * mapped to slots 1 to 7 of an eight-element array, with slot 0 holding the root
 * DampNestedScrollView. The parent declares no field for that root, so this class keeps it
 * privately. The constructor hands the other slots to the parent in the parent's parameter order,
 * which is not slot order. A one-bit dirty flag is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports whether it is set.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class FragmentCourseMenuBindingImpl extends FragmentCourseMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers here are array slots, not view positions. The list is slot 1, the text view
        // is slot 2, and the five image views are slots 3 to 7.
        sViewsWithIds.put(R.id.course_menu_recy, 1);
        sViewsWithIds.put(R.id.course_score_tv, 2);
        sViewsWithIds.put(R.id.course_score_iv1, 3);
        sViewsWithIds.put(R.id.course_score_iv2, 4);
        sViewsWithIds.put(R.id.course_score_iv3, 5);
        sViewsWithIds.put(R.id.course_score_iv4, 6);
        sViewsWithIds.put(R.id.course_score_iv5, 7);
    }
    // views
    @NonNull
    private final com.netease.kol.util.DampNestedScrollView dampScrollView;

    private long mDirtyFlags = -1L;

    public FragmentCourseMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root at slot 0 plus the seven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, the score text at slot 2
        // is passed last, after the images at slots 3 to 7.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root scroll view has no parent field, so it is kept here and read from slot 0.
        this.dampScrollView = (com.netease.kol.util.DampNestedScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.dampScrollView.setTag(null);
        setRootTag(root);
        // Starts the instance dirty so the first frame triggers a bind.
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
            // No expressions exist, so executing bindings only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
}
