/*
 * Resolves each view of activity_user_advice once and passes them to ActivityUserAdviceBinding's
 * protected constructor. mapBindings fills a 21-slot array from sViewsWithIds, with the root at
 * slot 0, and the private constructor casts each slot to the parameter's type. Because the layout
 * has no variables, the binding cycle is reduced to a dirty flag. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityUserAdviceBindingImpl extends ActivityUserAdviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_advice_toolbar, 1);
        sViewsWithIds.put(R.id.advice_back_iv, 2);
        sViewsWithIds.put(R.id.advice_scrollview, 3);
        sViewsWithIds.put(R.id.advice_content_tv, 4);
        sViewsWithIds.put(R.id.advice_content_constraintlayout, 5);
        sViewsWithIds.put(R.id.advice_input_et, 6);
        sViewsWithIds.put(R.id.advice_content_word_tv, 7);
        sViewsWithIds.put(R.id.advice_add_picture_iv1, 8);
        sViewsWithIds.put(R.id.advice_add_picture_delete_iv, 9);
        sViewsWithIds.put(R.id.advice_add_picture_constraintlayout, 10);
        sViewsWithIds.put(R.id.advice_add_picture_iv, 11);
        sViewsWithIds.put(R.id.advice_add_picture_iv2, 12);
        sViewsWithIds.put(R.id.advice_add_picture_delete_iv2, 13);
        sViewsWithIds.put(R.id.advice_add_picture_constraintlayout2, 14);
        sViewsWithIds.put(R.id.advice_add_picture2, 15);
        sViewsWithIds.put(R.id.advice_add_picture_iv3, 16);
        sViewsWithIds.put(R.id.advice_add_picture_delete_iv3, 17);
        sViewsWithIds.put(R.id.advice_add_picture_constraintlayout3, 18);
        sViewsWithIds.put(R.id.advice_add_picture3, 19);
        sViewsWithIds.put(R.id.advice_commit_tv, 20);
    }

    public ActivityUserAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the 20 ids above and the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUserAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 12 and 16 are cast to UserAdviceRoundRectImageView; a different class at those
        // ids in the layout makes this constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.netease.kol.util.UserAdviceRoundRectImageView) bindings[8]
            , (com.netease.kol.util.UserAdviceRoundRectImageView) bindings[12]
            , (com.netease.kol.util.UserAdviceRoundRectImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // commitConstraintlayout holds bindings[0], the root, whose tag is cleared now that
        // mapping is done.
        this.commitConstraintlayout.setTag(null);
        // Stores this binding on the root so lookups such as DataBindingUtil.getBinding return it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing is bound; the write shares its monitor with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
