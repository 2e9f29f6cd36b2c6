/*
 * Data binding class for an item layout with a root ConstraintLayout, two ImageViews and two
 * TextViews. mapBindings fills a five-slot array, and the constructor hands slots 1 to 4 to the
 * superclass. The binding has no variables, so a rebind only clears the dirty flags.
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

public final class ItemDataBinding  extends ImageTextBinding2 {
    /**
     * Maps view ids to slots in the mapBindings array; slot 0 is the root, which is found without
     * an entry here.
     */
    public static final @Nullable
    SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set and is reset to 1 by invalidateAll in the constructor; any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ItemDataBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private ItemDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in slot order 2, 3, 1, 4, that is delete icon, delete
        // text, user icon and account text.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
    invalidateAll();
    }
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivUserIcon, 1);
        VIEW_IDS.put(R.id.ivDeleteItem, 2);
        VIEW_IDS.put(R.id.tvDeleteItem, 3);
        VIEW_IDS.put(R.id.tvUserAccount, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since no values are pushed into the views.
            this.dirtyFlags = 0;
        }
    }
}
