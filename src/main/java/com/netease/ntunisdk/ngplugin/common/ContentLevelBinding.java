/*
 * Data binding for a layout whose root is a LinearLayout holding one image view and two text
 * views. The public constructor locates those views through mapBindings and hands them to the
 * superclass. There are no variables or observed fields, so binding only clears the dirty flag.
 * All access to dirtyFlags happens inside blocks synchronized on this object.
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

public final class ContentLevelBinding extends ItemViewBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the
     * root, which the private constructor casts to LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings call.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.image_view_0336, 1);
        viewIdIndex.put(R.id.subtitle_text_0a77, 2);
        viewIdIndex.put(R.id.title_text_0ae9, 3);
    }

    /**
     * The array size of 4 covers the root plus the three mapped ids.
     */
    public ContentLevelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 获取绑定的View中所有带id的View，以及具有子View的View
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            null,
            viewIdIndex
        ));
    }

    private ContentLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (ImageView) bindings[1],
            (LinearLayout) bindings[0],
            (TextView) bindings[2],
            (TextView) bindings[3]
        );

        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view.
        linearLayout.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }
}
