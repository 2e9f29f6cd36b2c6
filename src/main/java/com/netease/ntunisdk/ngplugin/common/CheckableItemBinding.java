/*
 * Data binding for a checkable picture item that binds no variables or expressions. It maps the
 * picture, check box and title views from the layout into slots, and only tracks a dirty flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CheckableItemBinding extends BaseDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding reports pending work until executeBindings clears it to 0. The
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is left for the
        // root layout, which has no entry here.
        sparseIntArray.put(R.id.picture_iv, 1);
        sparseIntArray.put(R.id.check_box, 2);
        sparseIntArray.put(R.id.picture_title_tv, 3);
    }

    public CheckableItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        // Four slots: the root at index 0 plus the three ids above.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds);
        CheckBox checkBox = (CheckBox) mapBindings[2];
        ImageView imageView = (ImageView) mapBindings[1];
        TextView textView = (TextView) mapBindings[3];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        // The root layout's tag is cleared, then setRootTag marks the view as belonging to this
        // binding.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing bindings only clears the dirty flag.
            this.mDirtyFlags = 0;
        }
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
            // Marks everything dirty and then asks for a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
