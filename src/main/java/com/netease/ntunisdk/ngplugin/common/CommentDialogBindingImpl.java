/*
 * Maps a comment dialog layout's views into a HomeLayoutBinding and tracks pending work with dirty
 * flags. The public constructor collects six views, using the id-to-slot table below, and the
 * private constructor casts each slot to its view type for the superclass. invalidateAll sets a
 * flag and requests a rebind. executeBindings only clears the flags, and hasPendingBindings
 * reports whether any flag is still set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommentDialogBindingImpl extends HomeLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets its slot in the bindings array, from 1 to 5. Slot 0 is left for the
        // root, which the private constructor casts to a NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_header_bg, 1);
        sViewsWithIds.put(com.netease.mpay.R.id.iv_back, 2);
        sViewsWithIds.put(R.id.comment_title, 3);
        sViewsWithIds.put(R.id.comment_list, 4);
        sViewsWithIds.put(R.id.comment_num, 5);
    }

    public CommentDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of six is one root slot plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Bindings are mapped once and handed to the superclass constructor
    private CommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // The root's tag is cleared once its binding is read, and invalidateAll then queues the
        // first binding pass.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the low bit is enough to make hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
