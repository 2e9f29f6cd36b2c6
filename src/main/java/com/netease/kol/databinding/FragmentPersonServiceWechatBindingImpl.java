/*
 * Creates FragmentPersonServiceWechatBinding from an inflated fragment_person_service_wechat tree:
 * mapBindings fills an 11-slot array from the id map, and each slot is cast and passed to the
 * parent constructor. With no variables or observable fields, the dirty flag only tracks that a
 * pass is due; the constructor's invalidateAll sets it and executeBindings clears it.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentPersonServiceWechatBindingImpl extends FragmentPersonServiceWechatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 10; slot 0 is the root, found by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.person_service_tv, 1);
        sViewsWithIds.put(R.id.person_tips_tv, 2);
        sViewsWithIds.put(R.id.person_wechat_constraintlayout, 3);
        sViewsWithIds.put(R.id.person_wechat_name_tv, 4);
        sViewsWithIds.put(R.id.person_wechat_copy_tv, 5);
        sViewsWithIds.put(R.id.person_qq_constraintlayout, 6);
        sViewsWithIds.put(R.id.person_qq_name_tv, 7);
        sViewsWithIds.put(R.id.person_qq_copy_tv, 8);
        sViewsWithIds.put(R.id.person_service_view, 9);
        sViewsWithIds.put(R.id.person_confirm_tv, 10);
    }

    public FragmentPersonServiceWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the 10 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPersonServiceWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example personConfirmTv, first in parameter order, gets bindings[10] since
        // R.id.person_confirm_tv maps to 10; wechatServiceConstraintlayout gets the root in slot
        // 0.
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[10]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.TextView) bindings[1]
            ,(android.view.View) bindings[9]
            ,(android.widget.TextView) bindings[2]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[4]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Drops the root's layout tag now that mapping is done.
        this.wechatServiceConstraintlayout.setTag(null);
        // Stores the binding on the root for later lookups by view.
        setRootTag(root);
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
        // No expressions exist, so clearing the flag under the lock is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
