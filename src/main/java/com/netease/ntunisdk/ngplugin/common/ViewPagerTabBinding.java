/*
 * Data binding class for a layout that looks up its views once and hands them to the
 * FragmentLayoutBinding superclass. It binds no variables, so a rebind only clears the dirty flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.netease.kolcommon.widget.NoScrollViewPager;

public final class ViewPagerTabBinding extends FragmentLayoutBinding  {
    
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.flOverlay, 1);
        viewIdMap.put(R.id.viewTaskBgLayout, 2);
        viewIdMap.put(R.id.sflTitleBar, 3);
        viewIdMap.put(R.id.bottomContent, 4);
        viewIdMap.put(com.netease.mpay.R.id.tv_msg, 5);
        viewIdMap.put(R.id.tvUpdate, 6);
        viewIdMap.put(R.id.vpTabContent, 7);
    }

    /**
     * Nonzero means bindings are pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public ViewPagerTabBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than slot order: 7, 1, 0, 4,
        // 3, 5, 6.
        super(bindingComponent, root,
                (NoScrollViewPager) bindings[7],
                (ImageView) bindings[1],
                (SwipeRefreshLayout) bindings[0],
                (FrameLayout) bindings[4],
                (SlidingScaleTabLayout) bindings[3],
                (FrameLayout) bindings[5],
                (TextView) bindings[6]);
        // Clears the tag on refreshLayout and tags the root; invalidateAll then marks the binding
        // dirty and requests a rebind.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, yet every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
