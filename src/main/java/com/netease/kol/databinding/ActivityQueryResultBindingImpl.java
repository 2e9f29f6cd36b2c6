/*
 * Builds the query result binding from an inflated view tree, with no variables or observed
 * fields. mapBindings fills an 8-slot array from sViewsWithIds, and the private constructor casts
 * each slot into the superclass fields. invalidateAll then schedules a bind pass that only clears
 * the dirtyFlags word, which is shared under the instance lock.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityQueryResultBindingImpl extends ActivityQueryResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 1 to 7. Slot 0 is the root, so mapBindings is asked for 7 + 1 = 8 entries.
        sViewsWithIds.put(R.id.query_input_constraintlayout, 1);
        sViewsWithIds.put(R.id.query_input_et, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.query_result_tips_tv, 4);
        sViewsWithIds.put(R.id.query_result_nestedscrollview, 5);
        sViewsWithIds.put(R.id.query_result_recy, 6);
        sViewsWithIds.put(R.id.load_tips_tv, 7);
    }

    /**
     * -1 means pending from construction; invalidateAll sets it to 1 and executeBindings sets it
     * to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityQueryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }
    private ActivityQueryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // The root at slot 0 is passed as the queryResultConstraintlayout field itself, so no
        // separate root field is kept. The other slots follow the superclass parameter order, for
        // example slot 7 (load_tips_tv) first.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.EditText) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                        ,
                (androidx.core.widget.NestedScrollView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]
        );
        // Clears the root's tag through the field that holds the root.
        this.queryResultConstraintlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so only the pending state is reset.
            this.dirtyFlags = 0;
        }
    }
}
