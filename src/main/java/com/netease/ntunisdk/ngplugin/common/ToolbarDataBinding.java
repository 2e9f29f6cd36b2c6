/*
 * Data binding for a toolbar layout with no bound variables. Its only work is to give the root
 * ConstraintLayout a shape drawable colored from a resource. A dirty-flag word guarded by the
 * instance lock records pending work. invalidateAll sets the flag and requests a rebind, and
 * executeBindings takes and clears the flag before applying the drawable.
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

public final class ToolbarDataBinding extends ToolbarDataBindingBase {
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Maps child view IDs to slots in the array built by mapBindings. Slot 0 holds the root,
        // so the array has 3 entries.
        viewIdIndexMap.put(R.id.tvAdd, 1);
        viewIdIndexMap.put(R.id.title_view_09d1, 2);
    }

    public ToolbarDataBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdIndexMap));
    }

    // Bound views are mapped once and handed on, since the super call needs one of them.
    private ToolbarDataBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to the single bit
        // 1.
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag checked. Once it is cleared, the drawable is applied again only
        // after another invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            ConstraintLayout constraintLayout = this.rootLayout;
            ViewKtxKt.setShapeDrawable(constraintLayout, null, ViewDataBinding.getColorFromResource(constraintLayout, R.color.color_0112), 8, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID and ignores the value, since nothing here reads variables.
        return true;
    }
}
