/*
 * A data binding for a layout whose root is a single TextView, with no variables and no observable
 * fields. The public constructor maps the root into a one-slot array and hands slot 0 to the
 * superclass as the hint view. dirtyFlags then only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_bottom_hint_text with no variables: the layout is the hint TextView itself.
 */
public final class ItemBottomHintTextBindingImpl extends ItemBottomHintTextBinding {
    /**
     * Starts at -1 so hasPendingBindings is true before the first invalidateAll. After that, 1
     * means a rebind is pending and 0 means bound.
     */
    public long dirtyFlags = -1L;

    public ItemBottomHintTextBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // The count of 1 makes mapBindings return a one-slot array, and slot 0 holds the root
        // view.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private ItemBottomHintTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[0]);
        // The hint view is the root in slot 0, so its tag is cleared here and then set again by
        // setRootTag to point at this binding.
        this.hintText.setTag(null);
        setRootTag(rootView);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
