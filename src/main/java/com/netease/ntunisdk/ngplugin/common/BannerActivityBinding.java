/*
 * Binds a banner screen layout of sixteen views into typed fields inherited from
 * CreationMaterialBinding. ViewDataBinding.mapBindings walks the view tree and fills an array slot
 * for each id found in viewIdMap, and the private constructor casts each slot to the view type the
 * superclass expects. The binding has no variables or observable fields, so a rebind only clears a
 * pending flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.kol.view.MaterialRoundRelativeLayout;
import com.netease.kol.view.banner.BannerView;
import com.youth.banner.indicator.RectangleIndicator;

public final class BannerActivityBinding extends CreationMaterialBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.id_013a, 2);
        viewIdMap.put(com.netease.mpay.R.id.iv_back, 3);
        viewIdMap.put(R.id.id_04b2, 4);
        viewIdMap.put(R.id.id_04a7, 5);
        viewIdMap.put(R.id.id_0355, 6);
        viewIdMap.put(R.id.id_0b53, 7);
        viewIdMap.put(R.id.id_0b52, 8);
        viewIdMap.put(R.id.indicator, 9);
        viewIdMap.put(R.id.banner, 10);
        viewIdMap.put(R.id.id_03b5, 11);
        viewIdMap.put(R.id.id_04e9, 12);
        viewIdMap.put(R.id.tab_layout, 13);
        viewIdMap.put(R.id.id_0373, 14);
        viewIdMap.put(R.id.id_0cd4, 15);
    }

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true even before
     * invalidateAll sets the flag to 1.
     */
    public long pendingFlags = -1L;

    public BannerActivityBinding(@NonNull View view, @Nullable DataBindingComponent componentRef) {
        // The 16 is the array size: slot 0 plus the fifteen mapped slots.
        this(componentRef, view, ViewDataBinding.mapBindings(componentRef, view, 16, null, viewIdMap));
    }

    private BannerActivityBinding(@Nullable DataBindingComponent componentRef, @NonNull View view, Object[] bindings) {
        super(componentRef, view,
                (AppBarLayout) bindings[1],
                (BannerView) bindings[10],
                (TabLayout) bindings[13],
                (RectangleIndicator) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[14],
                (ImageView) bindings[11],
                (MaterialRoundRelativeLayout) bindings[5],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[12],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[8],
                (ViewPager) bindings[15],
                (LinearLayout) bindings[2],
                (ImageView) bindings[7]);
        // Clears the tag on the root layout before setRootTag stores this binding on the view.
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks them as done.
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int flagIndex, Object object, int requestIndex) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, but the value is not stored.
        return true;
    }

}
