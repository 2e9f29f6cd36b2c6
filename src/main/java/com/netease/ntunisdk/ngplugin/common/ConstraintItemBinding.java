/*
 * Data binding for a ConstraintLayout item that paints shape backgrounds on the root and on a
 * badge TextView. The constructor maps the view tree into a seven-slot array and hands the views
 * to the superclass. It then marks everything dirty and requests a rebind, and executeBindings
 * later consumes the dirty bit and applies the drawables. The binding has no variables and no
 * observed fields, so after construction the only dirty bit ever set is 1.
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

public final class ConstraintItemBinding extends AbstractConstraintItemBinding {
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_course_title, 2);
        viewIdMap.put(R.id.id_0a8f, 3);
        viewIdMap.put(R.id.id_09e9, 4);
        viewIdMap.put(R.id.id_02e3, 5);
        viewIdMap.put(R.id.tvAddress, 6);
    }

    public ConstraintItemBinding(@NonNull View view2, @Nullable DataBindingComponent dataBindingComponent) {
        this(view2, dataBindingComponent, mapBindings(dataBindingComponent, view2, 7, null, viewIdMap));
    }

    private ConstraintItemBinding(View view2, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view2, (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Starting at -1 (all bits set) marks work as pending until invalidateAll below narrows it
        // to bit 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(view2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A concurrent invalidateAll therefore
        // either lands first and is consumed here, or lands after and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ConstraintLayout constraintLayout = this.rootLayout;
            ViewBindingAdapters.setShapeDrawable(constraintLayout, null, getColorFromResource(constraintLayout, R.color.container_color), 8, null, null);
            TextView textView = this.badgeText;
            ViewBindingAdapters.setShapeDrawable(textView, null, getColorFromResource(textView, R.color.mcn_view_color), 3, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
