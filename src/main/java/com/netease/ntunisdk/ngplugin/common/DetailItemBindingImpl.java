/*
 * Data binding for a dialog layout: the static table maps five view ids to slots 1 to 5,
 * mapBindings fills a six-slot array from the root, and the private constructor hands those views
 * to the superclass. Each setter stores its value and calls invalidateAll, which sets the dirty
 * flag and requests a rebind; executeBindings then clears the flag and writes all four texts and
 * both click listeners together. No variable or observable field is bound, so setVariable and
 * onFieldChange always return false.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;

/**
 * Maps the views of base_dialog by slot (missing from the tree; written from
 * MessageDialogFragment, the legacy layout's only user): actionText is the title, content the
 * message, subtitle the positive button and title the negative one, as the fragment pairs each
 * setter with the view it shows or hides; item takes the two buttons' clicks.
 */
public class DetailItemBindingImpl extends DetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; each slot number must match the bindings index the
     * private constructor reads for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (the container).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_dialog_title, 1);
        sViewsWithIds.put(R.id.v_base_dialog_divider, 2);
        sViewsWithIds.put(R.id.tv_base_dialog_positive, 3);
        sViewsWithIds.put(R.id.tv_base_dialog_negative, 4);
        sViewsWithIds.put(R.id.tv_base_dialog_message, 5);
    }

    public DetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: index 0 for the root container plus the five ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the container's tag before setRootTag records this binding on the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes the current, still null, values to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because every setter invalidates everything instead of
                // setting a per-field bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as unknown, so generic setVariable calls change nothing and
        // callers must use the typed setters.
        return false;
    }

    @Override
    public void setActionText(@Nullable String actionText) {
        this.actionText = actionText;
        invalidateAll();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.content = content;
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable MessageDialogFragment.DialogActionListener item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the views are written, so a setter called during the
            // writes sets it again and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        titleView.setText(actionText);
        closeView.setText(content);
        subtitleView.setText(subtitle);
        actionView.setText(title);
        final MessageDialogFragment.DialogActionListener listener = item;
        // A null listener clears the click handlers instead of leaving earlier ones in place; the
        // lambdas capture this local copy, so a later setItem takes effect only at the next
        // rebind.
        subtitleView.setOnClickListener(listener == null ? null : v -> listener.onPositiveClick());
        actionView.setOnClickListener(listener == null ? null : v -> listener.onNegativeClick());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
