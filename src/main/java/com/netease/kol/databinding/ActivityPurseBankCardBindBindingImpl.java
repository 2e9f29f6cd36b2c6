/*
 * Fills the bank card binding from one inflated tree and tracks a single dirty flag. The public
 * constructor calls mapBindings with seventeen slots, slot 0 for the root and 1 to 16 for the ids
 * in sViewsWithIds. It passes those slots to the parent constructor, then keeps the root
 * privately, tags it and schedules a rebind. With no variables or observed fields, each rebind
 * just resets the flag.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityPurseBankCardBindBindingImpl extends ActivityPurseBankCardBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide the indexes used below. Adding an id means growing the size
        // passed to mapBindings beyond 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_bank_account_toolbar, 1);
        sViewsWithIds.put(R.id.purse_account_back_tv, 2);
        sViewsWithIds.put(R.id.purse_account_back_iv, 3);
        sViewsWithIds.put(R.id.bank_name_tv, 4);
        sViewsWithIds.put(R.id.bank_name_spinner, 5);
        sViewsWithIds.put(R.id.bank_name_view, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.name_et, 8);
        sViewsWithIds.put(R.id.name_view, 9);
        sViewsWithIds.put(R.id.bank_account_tv, 10);
        sViewsWithIds.put(R.id.bank_account_et, 11);
        sViewsWithIds.put(R.id.bank_account_view, 12);
        sViewsWithIds.put(R.id.bank_account_again_tv, 13);
        sViewsWithIds.put(R.id.bank_account_again_et, 14);
        sViewsWithIds.put(R.id.bank_account_again_view, 15);
        sViewsWithIds.put(R.id.alipay_confirm_tv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPurseBankCardBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPurseBankCardBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a parent parameter with a slot. For example, the first parameter,
        // alipayConfirmTv, takes bindings[16] because alipay_confirm_tv sits at 16, and the last,
        // userBankAccountToolbar, takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root ConstraintLayout is held only in this private field, since the parent declares
        // no root field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup for that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough for hasPendingBindings to report true until
                // executeBindings runs.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount was 0, so no field is ever observed and no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
