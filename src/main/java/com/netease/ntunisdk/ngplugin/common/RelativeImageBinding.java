/*
 * Data binding for a layout with a root RelativeLayout and one image view, and no bindable
 * variables. The constructor maps views into a two-slot array, with index 0 the root and index 1
 * the image holder, then marks everything dirty. executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after each pass until invalidateAll sets it again.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RelativeImageBinding extends ContentBinding {
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Index 1 of the bindings array is filled with the img_holder view; index 0 holds the root
        // layout.
        viewIdMap.put(R.id.img_holder, 1);
    }

    public RelativeImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RelativeImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag to zero.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
