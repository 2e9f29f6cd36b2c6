/*
 * Concrete binding for the fragment_mine_collect layout. The constructor has mapBindings collect
 * views into a 22-slot array in one pass over the tree. It passes slots 1 to 21, cast to their
 * widget types, to FragmentMineCollectBinding and keeps the root slot in a private field of its
 * own. The layout has no variables or observable fields, so binding comes down to a dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentMineCollectBindingImpl extends FragmentMineCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: the layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 21 follow the layout's order of views; for example iv_task_tips is slot 5,
        // passed as the first constructor argument, ivTaskTips.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 1);
        sViewsWithIds.put(R.id.scroll_root, 2);
        sViewsWithIds.put(R.id.ll_task, 3);
        sViewsWithIds.put(R.id.tv_task_title, 4);
        sViewsWithIds.put(R.id.iv_task_tips, 5);
        sViewsWithIds.put(R.id.scroll_task, 6);
        sViewsWithIds.put(R.id.rv_task, 7);
        sViewsWithIds.put(R.id.tv_task_more, 8);
        sViewsWithIds.put(R.id.ll_task_empty, 9);
        sViewsWithIds.put(R.id.ll_material, 10);
        sViewsWithIds.put(R.id.tv_material_title, 11);
        sViewsWithIds.put(R.id.scroll_material, 12);
        sViewsWithIds.put(R.id.rv_material, 13);
        sViewsWithIds.put(R.id.tv_material_more, 14);
        sViewsWithIds.put(R.id.ll_material_empty, 15);
        sViewsWithIds.put(R.id.ll_course, 16);
        sViewsWithIds.put(R.id.tv_course_title, 17);
        sViewsWithIds.put(R.id.scroll_course, 18);
        sViewsWithIds.put(R.id.rv_course, 19);
        sViewsWithIds.put(R.id.tv_course_more, 20);
        sViewsWithIds.put(R.id.ll_course_empty, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 22 is the array size: 21 id slots plus slot 0 for the root, which has no id.
     */
    public FragmentMineCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base class's alphabetical order, so indices do not run in sequence;
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The root RelativeLayout has no id, so it is reached only through slot 0 and kept in
        // mboundView0; its binding tag is cleared on the next line.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on it return this instance.
        setRootTag(root);
        // The flag's initializer sets every bit; this sets it to 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the flag stays consistent between threads that invalidate and the one that
        // rebinds.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
