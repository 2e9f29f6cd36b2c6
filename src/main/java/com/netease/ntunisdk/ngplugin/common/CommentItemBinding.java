/*
 * View binding for a layout with no bound variables: a static table maps seven view ids to slots
 * in the array filled by mapBindings, and the private constructor hands five of those views to the
 * superclass. mDirtyFlags tracks pending work; invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because there are no expressions to evaluate.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CommentItemBinding extends ListHeaderBinding {

    /**
     * Maps each view id to its slot in the mapBindings result; slot 0 is the root, so the array
     * needs 8 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.point_note_title_tv, 1);
        sparseIntArray.put(R.id.point_note_back_iv, 2);
        sparseIntArray.put(R.id.point_note_view, 3);
        sparseIntArray.put(R.id.personal_point_note_recy, 4);
        sparseIntArray.put(R.id.no_point_tips_iv, 5);
        sparseIntArray.put(R.id.no_point_tips_tv, 6);
        sparseIntArray.put(R.id.subtitle_view, 7);
    }

    public CommentItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings.
    private CommentItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slots 5, 2, 7, 6 and 4 resolve to no_point_tips_iv, point_note_back_iv, subtitle_view,
        // no_point_tips_tv and personal_point_note_recy, in the order the superclass constructor
        // takes them.
        super(view, (ImageView) mapBindings[5], (ImageView) mapBindings[2], (TextView) mapBindings[7], (TextView) mapBindings[6], (RecyclerView) mapBindings[4], dataBindingComponent);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since no binding expression here reads
        // a variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
