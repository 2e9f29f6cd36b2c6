/*
 * Holds the views of a layout with a ConstraintLayout root and twelve id-tagged children: a
 * Toolbar, an ImageView, three EditTexts, four TextViews and three plain Views. The public
 * constructor has mapBindings collect them into an array, and the private one passes twelve of
 * them to the superclass and keeps the root. It then calls invalidateAll to schedule a first pass.
 * A dirty-flag long, read and written only while synchronized on this, records pending work
 * between requestRebind and executeBindings.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityPurseAlipayBindBindingImpl extends ActivityPurseAlipayBindBinding {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * needs no entry here, so the slots run 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_alipay_account_toolbar, 1);
        sViewsWithIds.put(R.id.purse_account_back_iv, 2);
        sViewsWithIds.put(R.id.alipay_name_tv, 3);
        sViewsWithIds.put(R.id.alipay_name_et, 4);
        sViewsWithIds.put(R.id.alipay_name_view, 5);
        sViewsWithIds.put(R.id.alipay_account_tv, 6);
        sViewsWithIds.put(R.id.alipay_account_et, 7);
        sViewsWithIds.put(R.id.alipay_account_view, 8);
        sViewsWithIds.put(R.id.alipay_account_again_tv, 9);
        sViewsWithIds.put(R.id.alipay_account_again_et, 10);
        sViewsWithIds.put(R.id.alipay_account_again_view, 11);
        sViewsWithIds.put(R.id.alipay_confirm_tv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a pending rebind is reported from the moment the field is
     * initialised until the constructor's invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPurseAlipayBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPurseAlipayBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to watch. The slots are passed
        // in the order of its constructor parameters, not in slot order, so 10 comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. It is written under the same lock that executeBindings
                // uses to read and clear the flags.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released; the rebind later reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the passed value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no local id matches and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a rebind requested during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
