/*
 * Finds every view of activity_third_party_selection once and hands them to the abstract parent.
 * The public constructor has mapBindings walk the view tree and fill one array slot per id listed
 * in sViewsWithIds, with slot 0 kept for the root; the private constructor then casts each slot to
 * its field type. The layout binds no variables or observables, so the rebind cycle only moves a
 * dirty flag. invalidateAll sets it and calls requestRebind, and executeBindings resets it to
 * zero.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityThirdPartySelectionBindingImpl extends ActivityThirdPartySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.third_party_toolbar, 1);
        sViewsWithIds.put(R.id.account_name_tv, 2);
        sViewsWithIds.put(R.id.third_party_back_iv, 3);
        sViewsWithIds.put(R.id.third_party_view, 4);
        sViewsWithIds.put(R.id.me_media_platform_tv, 5);
        sViewsWithIds.put(R.id.platform_spinner, 6);
        sViewsWithIds.put(R.id.me_media_platform_view, 7);
        sViewsWithIds.put(R.id.third_party_name_tv, 8);
        sViewsWithIds.put(R.id.third_party_name_et, 9);
        sViewsWithIds.put(R.id.third_party_name_view, 10);
        sViewsWithIds.put(R.id.third_party_fans_tv, 11);
        sViewsWithIds.put(R.id.third_party_fans_spinner, 12);
        sViewsWithIds.put(R.id.third_party_fans_view, 13);
        sViewsWithIds.put(R.id.third_party_address_tv, 14);
        sViewsWithIds.put(R.id.third_party_address_et, 15);
        sViewsWithIds.put(R.id.third_party_question_layout, 16);
        sViewsWithIds.put(R.id.third_party_question, 17);
        sViewsWithIds.put(R.id.third_party_address_view, 18);
        sViewsWithIds.put(R.id.third_party_picture_tv, 19);
        sViewsWithIds.put(R.id.main_picture_iv, 20);
        sViewsWithIds.put(R.id.third_party_add_picture_constraintlayout, 21);
        sViewsWithIds.put(R.id.third_party_add_picture_iv, 22);
        sViewsWithIds.put(R.id.confirm_bind_tv, 23);
    }

    public ActivityThirdPartySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: 23 mapped slots plus the root at index 0. The length must exceed
        // every slot number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked only at run time, so if the layout changes a view's class under one
        // of these ids, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // bindings[0] is the root, exposed as meMediaRelationshipConstraintlayout; its tag is
        // cleared now that mapping is done.
        this.meMediaRelationshipConstraintlayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call narrows
        // it to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing in the layout is bound; the reads and
                // writes in these three methods share one monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value present before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, returning true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a binding pass only marks itself finished.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
