/*
 * Concrete binding for activity_change_user_info. A single mapBindings call in the constructor
 * walks the inflated tree and fills a 17-slot array using the id-to-slot table from the static
 * block; the constructor then casts each slot and passes it to the base class. With no variables
 * or observed fields, the dirty flag is set once on construction and cleared by the next binding
 * pass, and nothing else happens.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityChangeUserInfoBindingImpl extends ActivityChangeUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the 16 ids take slots 1 to 16; adding an id
        // requires a new slot number and a larger array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.ll_et, 5);
        sViewsWithIds.put(R.id.et, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_tips1, 8);
        sViewsWithIds.put(R.id.tv_tips2, 9);
        sViewsWithIds.put(R.id.ll_sex, 10);
        sViewsWithIds.put(R.id.ll_man, 11);
        sViewsWithIds.put(R.id.tv_man, 12);
        sViewsWithIds.put(R.id.iv_man, 13);
        sViewsWithIds.put(R.id.ll_girl, 14);
        sViewsWithIds.put(R.id.tv_girl, 15);
        sViewsWithIds.put(R.id.iv_girl, 16);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityChangeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot (16) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChangeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // back is passed first but sits in slot 3, and clRoot second, in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapped root view's tag, then setRootTag stores this binding on root so it can
        // be looked up from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable owns a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used by the writers, so a concurrent invalidateAll is
            // not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
