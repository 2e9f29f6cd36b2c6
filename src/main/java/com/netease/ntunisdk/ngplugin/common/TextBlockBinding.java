/*
 * Data binding for a text block layout with a root ConstraintLayout and icon, title and details
 * TextViews. Construction maps the views into an array, passes the three TextViews to
 * DataBindingBase, sets tags and marks everything dirty. executeBindings later consumes the dirty
 * bit and paints the root's shape background. There are no variables or observed fields, so only
 * invalidateAll triggers that work.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TextBlockBinding extends DataBindingBase {

    /**
     * Maps view ids to slots in the bindings array: details to 1, title to 2 and icon to 3, with
     * slot 0 reserved for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.details, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.icon, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public TextBlockBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots cover the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TextBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in reverse: 3 (icon), 2 (title), 1 (details), matching the order
        // DataBindingBase expects.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind, so the background is applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidateAll on another thread either
            // lands before this, and is handled now, or after, and triggers a new pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0x1 is the only flag used, set only by invalidateAll.
        if ((localDirtyFlags & 0x1L) != 0L) {
            ViewKtxKt.setShapeDrawable(this.rootLayout, null, getColorFromResource(this.rootLayout, R.color.color_00ea), 4, null, null);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }


}
