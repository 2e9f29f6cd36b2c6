/*
 * Binds the views of the query screen layout into the typed fields of ActivityQueryBinding, with
 * no bound variables. The public constructor asks mapBindings to walk the inflated tree and fill a
 * 23-slot array, using sViewsWithIds to place each view that has an id at its slot. The private
 * constructor casts those slots into the superclass fields, clears the root's tag and marks the
 * binding dirty. The dirtyFlags word is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. Because executeBindings only resets that word, a bind
 * pass changes no view.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityQueryBindingImpl extends ActivityQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // which has no entry here, so the array length is the highest slot plus one: 22 + 1 = 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.query_constraintlayout, 1);
        sViewsWithIds.put(R.id.query_input_constraintlayout, 2);
        sViewsWithIds.put(R.id.query_input_et, 3);
        sViewsWithIds.put(R.id.query_input_clear_iv, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.query_result_nestedscrollview, 6);
        sViewsWithIds.put(R.id.query_result_tips_tv, 7);
        sViewsWithIds.put(R.id.query_result_recy, 8);
        sViewsWithIds.put(R.id.load_tips_tv, 9);
        sViewsWithIds.put(R.id.scroll_search, 10);
        sViewsWithIds.put(R.id.query_history_tv, 11);
        sViewsWithIds.put(R.id.query_histroy_clear_iv, 12);
        sViewsWithIds.put(R.id.query_history_recy, 13);
        sViewsWithIds.put(R.id.query_quick_search_tv, 14);
        sViewsWithIds.put(R.id.query_platform_tv, 15);
        sViewsWithIds.put(R.id.query_platform_recy, 16);
        sViewsWithIds.put(R.id.query_style_tv, 17);
        sViewsWithIds.put(R.id.query_style_recy, 18);
        sViewsWithIds.put(R.id.query_status_tv, 19);
        sViewsWithIds.put(R.id.query_status_recy, 20);
        sViewsWithIds.put(R.id.no_network_constraintlayout, 21);
        sViewsWithIds.put(R.id.no_network_iv, 22);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 (all bits set) so the binding counts as pending before the constructor runs
     * invalidateAll, which narrows it to 1. executeBindings then resets it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument because the chained this(...) call must come
        // first. 23 is the length of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes,
                sViewsWithIds));
    }

    private ActivityQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 9 (load_tips_tv) goes first and slot 3 (query_input_et) is cast to
        // EditText. Changing the map entries without changing these casts would put views in the
        // wrong fields or throw ClassCastException. The 0 is the count of observed local fields,
        // which matches onFieldChange never handling one.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (android.widget.ImageView) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (android.widget.TextView) bindings[11],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.EditText) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[14],
                (androidx.core.widget.NestedScrollView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.TextView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[20],
                (android.widget.TextView) bindings[19],
                (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (android.widget.TextView) bindings[17],
                (android.widget.ScrollView) bindings[10],
                (android.widget.TextView) bindings[5]
        );
        // Slot 0 is the layout root; it is kept in this class rather than in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the view has been captured.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that a later bind of the same view can find it.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed in, because 1 is the only flag this binding
            // uses.
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; this is done outside the lock.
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
        // No variable is stored; every id and value gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag. There are no expressions to evaluate, so views stay as
            // they were inflated.
            this.dirtyFlags = 0;
        }
    }
}
