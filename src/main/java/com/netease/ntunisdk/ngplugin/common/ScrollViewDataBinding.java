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

    /**
     * Maps layout ids to slots in the mapBindings array; slot 0 is the root scroll view and is not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sIdsMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sIdsMap.put(com.netease.mpay.R.id.tv_name, 1);
        sIdsMap.put(2131362998, 2);
        sIdsMap.put(2131364743, 3);
        sIdsMap.put(2131363057, 4);
        sIdsMap.put(2131363960, 5);
        sIdsMap.put(2131363028, 6);
        sIdsMap.put(2131363939, 7);
    }

    public ScrollViewDataBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Eight slots: index 0 for the root and 1 to 7 for the ids in sIdsMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sIdsMap));
    }

    private ScrollViewDataBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (TextView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[3],
                (LinearLayout) mapBindings[6], (RecyclerView) mapBindings[7], (LinearLayout) mapBindings[4], (RecyclerView) mapBindings[5]);
        this.mDirtyFlags = -1L;
        ((DampScrollView) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and schedules a rebind, so a first binding pass always runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing bindings only clears the dirty flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            boolean b = this.mDirtyFlags != mDirtyFlags;
            return b;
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
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        return true;
    }
}
