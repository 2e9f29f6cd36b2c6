/*
 * Data binding for a list page with a title bar. The static sViewsWithIds table maps view ids to
 * slots in the array that mapBindings fills, and the private constructor passes those slots to
 * ListPageBinding. It declares no variables, so its dirty flags only track whether a rebind is
 * pending, and executeBindings just clears them.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IconTitleListBinding extends ListPageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is a slot in the 7-element bindings array. Slot 0 is the root, which has no
        // entry here, and slot 1 (tv_title) is filled but not passed to the base constructor.
        sViewsWithIds.put(com.netease.mpay.R.id.tv_title, 1);
        sViewsWithIds.put(com.netease.mpay.R.id.back, 2);
        sViewsWithIds.put(com.netease.mpay.R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.listEmptyIcon, 4);
        sViewsWithIds.put(R.id.rvListTask, 5);
        sViewsWithIds.put(R.id.listEmptyHint, 6);
    }

    /**
     * -1 has every bit set. The constructor's invalidateAll call replaces it with 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public IconTitleListBinding(@NonNull View root, @Nullable DataBindingComponent
            bindingComponent) {
        // The count 7 must be one more than the largest slot number, 6, so that every mapped view
        // has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the base constructor
    private IconTitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (CircleImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override
    public final void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }

    @Override
    public final boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override
    public final void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
