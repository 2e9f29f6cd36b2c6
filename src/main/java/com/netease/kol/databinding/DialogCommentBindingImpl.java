/*
 * Holds the views of the comment dialog layout and the variables bound to it, all located once
 * when the binding is built. The public constructor has mapBindings fill a 15-slot array, using
 * sViewsWithIds to place each view that has an ID at its index. The private constructor then hands
 * those slots to the parent class in the order it expects. The setters store the five variables
 * and the dirty-flag word tracks whether a rebind is pending; executeBindings only clears that
 * word and writes nothing to the views.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

public class DialogCommentBindingImpl extends DialogCommentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_constraintlayout, 1);
        sViewsWithIds.put(R.id.dialog_comment_et, 2);
        sViewsWithIds.put(R.id.fl1, 3);
        sViewsWithIds.put(R.id.comment_picture_iv_first, 4);
        sViewsWithIds.put(R.id.iv_del1, 5);
        sViewsWithIds.put(R.id.comment_picture_iv_second, 6);
        sViewsWithIds.put(R.id.comment_picture_iv_third, 7);
        sViewsWithIds.put(R.id.comment_expression_iv, 8);
        sViewsWithIds.put(R.id.comment_picture_iv, 9);
        sViewsWithIds.put(R.id.look_up_picture_tv, 10);
        sViewsWithIds.put(R.id.delete_picture_iv, 11);
        sViewsWithIds.put(R.id.dialog_comment_bt, 12);
        sViewsWithIds.put(R.id.gif_pager, 13);
        sViewsWithIds.put(R.id.gif_tab, 14);
    }

    /**
     * Starts with every bit set, so a rebind counts as pending from the moment the object exists;
     * invalidateAll in the constructor then narrows it to bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen IDs in sViewsWithIds at 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag left on the root after mapping; setRootTag then ties the root view to
        // this binding.
        this.commentConstraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the numeric variable ID. A value of the wrong type throws
        // ClassCastException, null passes through the cast, and an unknown ID returns false with
        // nothing stored.
        if (7 == variableId) {
            setImg3((Boolean) variable);
        }
        else if (6 == variableId) {
            setImg2((Boolean) variable);
        }
        else if (5 == variableId) {
            setImg1((Boolean) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            setShowPager((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImg3(@Nullable Boolean Img3) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and the same
        // holds for the other four setters.
        this.mImg3 = Img3;
    }

    @Override
    public void setImg2(@Nullable Boolean Img2) {
        this.mImg2 = Img2;
    }

    @Override
    public void setImg1(@Nullable Boolean Img1) {
        this.mImg1 = Img1;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setShowPager(@Nullable Boolean ShowPager) {
        this.mShowPager = ShowPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits, including the 0x20 set by invalidateAll, without touching
            // any view.
            mDirtyFlags = 0;
        }
    }
}
