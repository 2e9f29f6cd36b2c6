/*
 * Fills the nine view fields of LayoutCommentDialogBinding from a single pass over the inflated
 * dialog tree, and keeps only a dirty flag as state. The static ID table decides which slot each
 * view takes, and the private constructor casts the slots positionally. Because the layout
 * declares no variables, executeBindings merely clears the flag that invalidateAll sets.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class LayoutCommentDialogBindingImpl extends LayoutCommentDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from view IDs, and slot 0 goes to commentConstraintlayout, so
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_constraintlayout, 1);
        sViewsWithIds.put(R.id.dialog_comment_et, 2);
        sViewsWithIds.put(R.id.comment_picture_iv_first, 3);
        sViewsWithIds.put(R.id.comment_picture_iv_second, 4);
        sViewsWithIds.put(R.id.comment_picture_iv_third, 5);
        sViewsWithIds.put(R.id.comment_picture_iv, 6);
        sViewsWithIds.put(R.id.comment_expression_iv, 7);
        sViewsWithIds.put(R.id.dialog_comment_bt, 8);
    }

    public LayoutCommentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, dialog_comment_et is found, stored in slot 2, and later cast to EditText
        // for dialogCommentEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCommentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers. bindings[7] comes
        // second because commentExpressionIv is the base class's second view field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag on the slot-0 view once mapBindings has read the tree, before setRootTag
        // attaches this binding to root.
        this.commentConstraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough; hasPendingBindings reports true until executeBindings
                // sets the flag back to 0.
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
        // Any variable ID is accepted and its value ignored, because the layout has nothing to
        // bind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
