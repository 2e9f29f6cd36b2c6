/*
 * Data binding for a layout with no variables and no observed fields. Construction maps one view,
 * clears the root's tag, sets itself as the root tag and forces a pending rebind. That rebind only
 * zeroes the dirty flags, so this class never updates a view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of the item_editor_rec_topic layout, made by the DataBinderMapperImpl; it binds no variables. */
public final class EditorRecTopicBindingImpl extends ViewDataBinding {

    /**
     * Holds -1 until construction finishes. invalidateAll then stores 1 and executeBindings stores
     * 0, each under this object's monitor, so hasPendingBindings reads a consistent value.
     */
    public long mDirtyFlags = -1;

    public EditorRecTopicBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // One slot in the mapped array, holding the root at index 0.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private EditorRecTopicBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, 0);
        ((View) mapBindings[0]).setTag((Object) null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
        // Any id is reported as set; the value is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
