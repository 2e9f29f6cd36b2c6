/*
 * Builds a data binding for a scroll-view layout. The public constructor collects the layout's
 * views into an eight-slot array keyed by sIdsMap, and the private one hands them to the
 * superclass. Binding state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No variables
 * or observable fields are bound.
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

import com.netease.kol.util.DampScrollView;

public final class ScrollViewDataBinding extends com.netease.kol.databinding.FragmentUserInfoBinding {

    @Nullable
    public static final SparseIntArray sIdsMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sIdsMap.put(com.netease.mpay.R.id.tv_name, 1);
        sIdsMap.put(R.id.linear_layout_04b6, 2);
        sIdsMap.put(R.id.text_view_0b87, 3);
        sIdsMap.put(R.id.linear_layout3_04f1, 4);
        sIdsMap.put(R.id.rv_tag, 5);
        sIdsMap.put(R.id.linear_layout2_04d4, 6);
        sIdsMap.put(R.id.rv_media, 7);
    }

    public ScrollViewDataBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sIdsMap));
    }

    private ScrollViewDataBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slots are not passed in numeric order: 6 and 7 come before 4 and 5, to match the
        // superclass parameter order.
        super(dataBindingComponent, view, 0, (TextView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3],
                (LinearLayout) mapBindings[6], (RecyclerView) mapBindings[7], (LinearLayout) mapBindings[4], (RecyclerView) mapBindings[5]);
        this.mDirtyFlags = -1L;
        ((DampScrollView) mapBindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            return this.mDirtyFlags != mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
