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

/**
 * Data binding for the main community screen with no bound variables, so a rebind only clears the
 * dirty flag.
 */
public final class CommunityMainBinding extends BindingBase {

    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131363015, 1);
        sViewIds.put(2131363078, 2);
        sViewIds.put(2131361929, 3);
        sViewIds.put(2131362106, 4);
        sViewIds.put(2131363048, 5);
        sViewIds.put(2131364792, 6);
        sViewIds.put(2131363027, 7);
        sViewIds.put(2131364793, 8);
        sViewIds.put(2131363039, 9);
        sViewIds.put(2131364795, 10);
        sViewIds.put(2131361958, 11);
        sViewIds.put(2131364892, 12);
        sViewIds.put(2131363954, 13);
        sViewIds.put(2131363006, 14);
        sViewIds.put(2131364771, 15);
        sViewIds.put(2131364774, 16);
        sViewIds.put(2131364773, 17);
        sViewIds.put(2131363915, 18);
    }

    public CommunityMainBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 19 slots cover the root plus the 18 mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, sViewIds));
    }

    private CommunityMainBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Slot 0 is the root view, used as the swipe refresh layout; the other casts follow the
        // slot numbers in sViewIds.
        super(dataBindingComponent, view, (AppBarLayout) bindings[3], (Banner) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (CustomSwipeRefreshLayout) bindings[0], (RecyclerView) bindings[18], (RecyclerView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[12]);
        // All bits set until invalidateAll runs, so the binding starts out dirty.
        this.mDirtyFlags = -1;
        this.swipeRefreshLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are read and written only under this lock, because a rebind may run on a
        // different thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
