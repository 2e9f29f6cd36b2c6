/*
 * Data binding for a layout that holds a scroll view, title, description, avatar, username, quote
 * icon and two image lists. The constructor collects the tagged views into an array and hands them
 * to ContentLayoutBinding2 by index. It has no variables to bind. A single dirty-flag word tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. All three lock on this instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.kol.view.KolNestedScrollView;

public final class KolViewBinding extends ContentLayoutBinding2 {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; the slot
        // numbers must match the casts in the private constructor.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.netease.kol.R.id.scrollView, 1);
        VIEW_ID_MAP.put(com.netease.kol.R.id.title, 2);
        VIEW_ID_MAP.put(com.netease.kol.R.id.description, 3);
        VIEW_ID_MAP.put(com.netease.kol.R.id.imgRecyclerView, 4);
        VIEW_ID_MAP.put(com.netease.kol.R.id.avatar, 5);
        VIEW_ID_MAP.put(com.netease.kol.R.id.username, 6);
        VIEW_ID_MAP.put(com.netease.kol.R.id.quoteIcon, 7);
        VIEW_ID_MAP.put(com.netease.kol.R.id.imgGridRecyclerView, 8);
    }

    public KolViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects the layout's views into a 9-slot array, using VIEW_ID_MAP to place the tagged
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }
    private KolViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type that the superclass constructor expects in that
        // position. A wrong index or type here throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root
            , (ShapeableImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[8]
            , (KolNestedScrollView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks the binding dirty, so hasPendingBindings returns
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a new binding counts as pending until the constructor's
     * invalidateAll and a later executeBindings run.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
