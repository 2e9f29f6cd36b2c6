/*
 * Data binding for a profile header layout: mapBindings collects four views, the title, subtitle
 * and space view ids map to slots 1 to 3, and the root sits in slot 0. A long of dirty flags
 * tracks pending work; invalidateAll sets it to 1 and asks for a rebind, and executeBindings then
 * gives the root a shape drawable with a resource line color.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileHeaderBinding extends ConstraintTextDataBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ProfileHeaderBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The 4 is the size of the bindings array: the root plus the three views listed in
        // viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in that order to the parent constructor, so their order here
        // must match the parent's parameters.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Starting at -1 sets every bit, so the object counts as dirty before the invalidateAll
        // call below.
        this.dirtyFlags = -1;
        this.root.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.subtitle, 2);
        viewIdMap.put(R.id.space_view, 3);
    }

    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a flag set by another thread during
        // the rebind stays in place for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only flag used; it is set by invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            ViewKtxKt.setShapeDrawable(this.root, null, ViewDataBinding.getColorFromResource(this.root, R.color.dark_width_1_line), 4, null, null);
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and stores nothing, since this layout declares no
        // variables that it uses.
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
