/*
 * Fills the withdrawal-screen binding from one inflated tree and tracks a single dirty flag.
 * mapBindings fills seventeen slots: slot 0 for the root and slots 1 to 16 from sViewsWithIds.
 * Unlike the other bindings here, the root goes to a public parent field instead of a private one.
 * With no variables or observed fields, a rebind only resets the flag.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityPurseGetMoneyBindingImpl extends ActivityPurseGetMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sixteen ids fill slots 1 to 16. That is why the constructor asks mapBindings for 17
        // slots.
        sViewsWithIds.put(R.id.purse_get_money_toolbar, 1);
        sViewsWithIds.put(R.id.purse_money_back_iv, 2);
        sViewsWithIds.put(R.id.purse_title_tv, 3);
        sViewsWithIds.put(R.id.ll_account, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_switch, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.iv_question, 10);
        sViewsWithIds.put(R.id.et, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.tv_all, 14);
        sViewsWithIds.put(R.id.confirm_tv, 15);
        sViewsWithIds.put(R.id.pure_agree_tips, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPurseGetMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPurseGetMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[0], the root LinearLayout, which becomes
        // activityCashOutConstraintlayout. Other slots follow sViewsWithIds, for example confirmTv
        // at 15 and et at 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The root is reached through the public field, so the tag is cleared there before
        // setRootTag stores this binding on the root.
        this.activityCashOutConstraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit under the lock makes hasPendingBindings true until the scheduled
                // pass clears it.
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
