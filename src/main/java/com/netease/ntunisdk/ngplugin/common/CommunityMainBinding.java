/*
 * Data binding for a community page layout that has no bound variables, so its binding pass only
 * clears a dirty flag. The static table maps layout view ids to slots in the array that
 * mapBindings fills. The private constructor hands selected slots, cast to their widget types, to
 * BindingBase. Construction tags the root and calls invalidateAll, so the binding reports pending
 * work until executeBindings runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.kol.view.CustomSwipeRefreshLayout;
import com.youth.banner.Banner;

public final class CommunityMainBinding extends BindingBase {

    /**
     * Maps each child view id to its slot index, from 1 to 18. Slot 0 is left for the root view,
     * which the constructor casts to CustomSwipeRefreshLayout.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Filled once when the class loads, before any instance can call mapBindings with it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.id_04c7, 1);
        sViewIds.put(R.id.id_0506, 2);
        sViewIds.put(R.id.app_bar_layout, 3);
        sViewIds.put(R.id.id_013a, 4);
        sViewIds.put(R.id.linear_layout_file_recycler, 5);
        sViewIds.put(R.id.id_0bb8, 6);
        sViewIds.put(R.id.id_04d3, 7);
        sViewIds.put(R.id.id_0bb9, 8);
        sViewIds.put(R.id.id_04df, 9);
        sViewIds.put(R.id.id_0bbb, 10);
        sViewIds.put(R.id.banner, 11);
        sViewIds.put(R.id.id_0c1c, 12);
        sViewIds.put(R.id.rv_recommend, 13);
        sViewIds.put(R.id.id_04be, 14);
        sViewIds.put(R.id.tv_filter_all, 15);
        sViewIds.put(R.id.tv_filter_plt, 16);
        sViewIds.put(R.id.tv_filter_game, 17);
        sViewIds.put(R.id.rv_activity, 18);
    }

    public CommunityMainBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Requests 19 slots: the root at slot 0 plus the 18 ids in sViewIds. The third argument is
        // null, so no include layouts are resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, sViewIds));
    }

    private CommunityMainBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Each cast must match the widget type declared for that id in the layout. A mismatch
        // throws ClassCastException when the binding is created.
        super(dataBindingComponent, view, (AppBarLayout) bindings[3], (Banner) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (CustomSwipeRefreshLayout) bindings[0], (RecyclerView) bindings[18], (RecyclerView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[12]);
        // Every flag bit is set while the constructor runs. invalidateAll then narrows the value
        // to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.swipeRefreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Binds nothing, because no variables or observed fields exist, and only marks the binding as
     * clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
