/*
 * Binds a layout holding an image, a check box and two text labels, and declares no binding
 * variables. The constructor looks up the views through the id map, clears the tag of the view in
 * slot 0, tags the root and schedules a rebind. Pending work is tracked by one long guarded by the
 * instance lock: invalidateAll sets it to 1 and executeBindings writes no view values, so a pass
 * only clears it to 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CheckBoxItemBinding extends AbstractDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root
     * layout, so these run from 1 to 4 and the array size of 5 must exceed the highest slot.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.image_view_015c, 1);
        VIEW_ID_MAP.put(R.id.check_box, 2);
        VIEW_ID_MAP.put(R.id.text_view1, 3);
        VIEW_ID_MAP.put(R.id.text_view, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings already reports true before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public CheckBoxItemBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] objects = mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP);
        final CheckBox checkBox = (CheckBox) objects[2];
        final ImageView imageView = (ImageView) objects[1];
        final TextView textView = (TextView) objects[4];
        final TextView textView1 = (TextView) objects[3];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // Clears the tag on the slot-0 layout before setRootTag tags root with this binding.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
