/*
 * Concrete binding for the creative screen, which has no data variables. Seven view IDs map to
 * slots 1 to 7 of an eight-element array, and slot 0 is the root refresh layout. The constructor
 * casts each slot and passes it to the parent in the parent's parameter order, then clears the
 * root's tag and marks the binding dirty. invalidateAll sets a one-bit dirty flag, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class FragmentCreativeBindingImpl extends FragmentCreativeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor. The pager, for
        // instance, is slot 7.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.writing_linearlayout, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.square_search_iv, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.tv_msg_num, 6);
        sViewsWithIds.put(R.id.fragment_task_viewpager, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentCreativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root slot plus the seven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes refreshLayout and is passed third, because the parent
        // constructor orders its views by field name.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag on the root refresh layout once mapBindings has read it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame after creation runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
}
