/*
 * Binds an avatar item layout: four view ids are mapped to slots in a bindings array, and the
 * typed views are passed to the superclass. The field leftPercent serves as the pending-rebind
 * flag under this object's lock. Construction maps the views, tags the root and calls
 * invalidateAll, which sets the flag to 1 and requests a rebind. executeBindings clears the flag
 * to 0, and hasPendingBindings reports any nonzero value. No variables or observed fields are
 * bound.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarItemBinding extends ViewBindingBase {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before the object is used.
     */
    public long leftPercent = -1L;


    static {
        // Slots 1 to 4 hold these views and slot 0 holds the root ConstraintLayout, which is why
        // mapBindings is asked for 5 slots.
        viewIndexMap.put(R.id.avatar, 1);
        viewIndexMap.put(R.id.avatar_border, 2);
        viewIndexMap.put(R.id.avatar_delete_icon, 3);
        viewIndexMap.put(R.id.avatar_text, 4);
    }

    public AvatarItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexMap));
    }

    private AvatarItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 (avatar_border) is cast to CircleImageView, slot 3 (delete icon) to TextView,
        // slot 1 (avatar) to ImageView and slot 4 (avatar_text) to TextView, in the order the
        // superclass constructor takes them.
        super(component, view, (CircleImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.leftPercent = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.leftPercent != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.leftPercent = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
