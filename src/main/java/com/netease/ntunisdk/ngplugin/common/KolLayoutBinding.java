/*
 * Data binding for a ConstraintLayout page with no bound variables. mapBindings fills an 8-slot
 * array, with slot 0 for the root and slots 1 to 7 for the ids in viewIdMap. The private
 * constructor hands five of those views to PageListBinding. Because no variables exist, the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears the
 * flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data binding implementation with a ConstraintLayout root and no variables.
 */
public final class KolLayoutBinding extends PageListBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Maps each layout id to its slot in bindingData; mapBindings is told 8 slots so index 7
        // fits.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.id_03e5, 1);
        viewIdMap.put(R.id.note_back_iv, 2);
        viewIdMap.put(R.id.id_03e6, 3);
        viewIdMap.put(R.id.point_tips_tv, 4);
        viewIdMap.put(R.id.subtitle_text, 5);
        viewIdMap.put(R.id.task_empty_state_iv, 6);
        viewIdMap.put(R.id.binding_component, 7);
    }

    /**
     * Starts at -1 so every bit reads as dirty before the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public KolLayoutBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private KolLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingData) {
        // Slots 2, 6, 5, 4 and 7 feed the superclass; slots 1 and 3 are mapped but not kept in
        // fields.
        super(root,
                ((android.widget.ImageView) bindingData[2]),
                ((android.widget.ImageView) bindingData[6]),
                ((android.widget.TextView) bindingData[5]),
                ((android.widget.TextView) bindingData[4]),
                ((androidx.recyclerview.widget.RecyclerView) bindingData[7]),
                bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindingData[0]).setTag(null);
        // The root's tag is cleared, then setRootTag marks the root as owned by this binding;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to views, so executing only clears the
            // pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int caseId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }
}
