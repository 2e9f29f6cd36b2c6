/*
 * Binds a tab layout with no variables. A static map assigns view ids to slots, and the
 * constructor maps the root into an 11-slot array before handing chosen views to the superclass.
 * mDirtyFlags records whether a rebind is pending. executeBindings only clears it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 extends TabPagerBinding2 {
    // Maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewIdToIndex;

    static {
        // Slot 0 is not listed here; slots 3, 8 and 9 are mapped but never passed to the
        // superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 1);
        sparseIntArray.put(R.id.tab_content_1, 2);
        sparseIntArray.put(R.id.tab_layout_label1, 3);
        sparseIntArray.put(R.id.tab_layout_label1_such, 4);
        sparseIntArray.put(R.id.tab_content_2, 5);
        sparseIntArray.put(R.id.tab_layout_label2, 6);
        sparseIntArray.put(R.id.tab_layout_label2_such, 7);
        sparseIntArray.put(R.id.card_container, 8);
        sparseIntArray.put(R.id.tab_layout_label0, 9);
        sparseIntArray.put(R.id.view_pager, 10);
    }

    public long mDirtyFlags;


    public TabPagerBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the slot count and must exceed the largest index in the map, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewIdToIndex));
    }

    private TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (TabLayout) bindings[1]
                ,
                (TextView) bindings[5]
                ,
                (ImageView) bindings[2]
                ,
                (TextView) bindings[7]
                ,
                (TextView) bindings[4]
                ,
                (TextView) bindings[6]
                ,
                (LinearLayout) bindings[0],
                (ViewPager) bindings[10]);
        // -1 sets every bit; invalidateAll then narrows this to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        // Clears the container's tag before setRootTag registers this binding on the root.
        this.tabContainer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags takes the lock on this.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id without storing it, since the layout binds nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, clearing the flag is all that makes hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
