/*
 * Concrete data binding for fragment_material. Its constructor has mapBindings walk the view tree
 * into a 19-slot array: slot 0 is the root FrameLayout and slots 1 to 18 come from sViewsWithIds.
 * It then passes those slots, in superclass argument order, to FragmentMaterialBinding. The layout
 * declares no variables or observables, so setVariable, onFieldChange and executeBindings do no
 * view work; mDirtyFlags only records whether a rebind is pending. invalidateAll sets it and
 * executeBindings clears it, each under this instance's lock.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor, for example
        // R.id.main_content goes to 1, bindings[1] is cast to CoordinatorLayout, and the result
        // becomes mainContent.
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.ll_banner, 4);
        sViewsWithIds.put(R.id.iv_banner, 5);
        sViewsWithIds.put(R.id.rbv, 6);
        sViewsWithIds.put(R.id.tv_banner_title, 7);
        sViewsWithIds.put(R.id.tv_banner_desc, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.fragment_information_tab, 11);
        sViewsWithIds.put(R.id.ll_filter, 12);
        sViewsWithIds.put(R.id.tv_filter, 13);
        sViewsWithIds.put(R.id.tv_filter_num, 14);
        sViewsWithIds.put(R.id.vp, 15);
        sViewsWithIds.put(R.id.fl_upload, 16);
        sViewsWithIds.put(R.id.iv_upload, 17);
        sViewsWithIds.put(R.id.pb_upload, 18);
    }
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped views plus the root at slot 0; the constructor reads up to
        // bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Arguments follow the superclass parameter
        // order, not slot order: appbar comes first but reads bindings[2], and banner reads
        // bindings[10].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.netease.kol.view.banner.BannerView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (com.kproduce.roundcorners.RoundRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.netease.kol.view.RingProgressBar) bindings[18]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // All bits set marks everything dirty until invalidateAll below narrows the flag to the
        // single bit this layout uses.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the library uses for mapping, then setRootTag stores this binding
        // on the root view so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this instance's lock because rebind requests and
        // binding passes may come from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run but executeBindings has not yet cleared it;
            // there are no child bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since the layout has no
        // variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, because no view property here depends on binding
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
