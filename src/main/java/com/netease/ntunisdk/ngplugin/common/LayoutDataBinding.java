/*
 * Data binding for a layout with no bound variables: it maps view ids to fixed slots, hands the
 * inflated views to the superclass constructor, and keeps a dirty-flag word only so that
 * invalidation and rebinding follow the usual cycle. invalidateAll sets the flag and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LayoutDataBinding extends ContentLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in this table and is read
     * below as the root LinearLayout, so these 21 entries fill slots 1 to 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        {
           sViewsWithIds.put(R.id.match_detail_answer_line, 1);
        }
        {
            sViewsWithIds.put(R.id.match_detail_question_1, 2);
        }
        {
            sViewsWithIds.put(R.id.match_detail_question_2, 3);
        }
        {
            sViewsWithIds.put(R.id.match_detail_question_1_end_icon, 4);
        }
        {
            // This id comes from a different R class than the others, so the layout compiles only
            // while that resource set defines it.
            sViewsWithIds.put(com.netease.mpay.R.id.tv_cancel, 5);
        }
        {
            sViewsWithIds.put(R.id.match_detail_preview, 6);
        }
        {
            sViewsWithIds.put(R.id.match_detail_preview_scroll_view, 7);
        }
        {
            sViewsWithIds.put(R.id.match_detail_preview_view, 8);
        }
        {
            sViewsWithIds.put(R.id.match_detail_share, 9);
        }
        {
            sViewsWithIds.put(R.id.match_detail_answer_1_end_icon, 10);
        }
        {
            sViewsWithIds.put(R.id.match_detail_answer_1_edit, 11);
        }
        {
            sViewsWithIds.put(R.id.match_detail_answer_1, 12);
        }
        {
            sViewsWithIds.put(R.id.match_detail_preview_answer, 13);
        }
        {
            sViewsWithIds.put(R.id.match_detail_preview_question_2, 14);
        }
        {
            sViewsWithIds.put(R.id.match_detail_preview_question_1, 15);
        }
        {
            sViewsWithIds.put(R.id.match_detail_send, 16);
        }
        {
            sViewsWithIds.put(R.id.match_detail_rank, 17);
        }
        {
            sViewsWithIds.put(R.id.match_detail_rank_title, 18);
        }
        {
            sViewsWithIds.put(R.id.match_detail_answer_2, 19);
        }
        {
            sViewsWithIds.put(R.id.match_detail_fr_star, 20);
        }
        {
            sViewsWithIds.put(R.id.match_detail_star, 21);
        }
    }

    public LayoutDataBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 22 is the array length: slot 0 plus one slot for each of the 21 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private LayoutDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not index order, so each index
        // must match the slot its id got in the table; e.g. bindings[20] is the view registered as
        // match_detail_fr_star and bindings[1] the one registered as match_detail_answer_line.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag so it can later be found from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and assigning it drops any other bits
                // that were set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id and reports it as set without storing anything, so callers never
        // see a rejection.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is all that happens, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, which counts as pending until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
