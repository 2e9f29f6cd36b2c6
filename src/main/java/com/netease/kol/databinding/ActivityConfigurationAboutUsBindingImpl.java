/*
 * Maps five view ids to slots 1 to 5 of the array that mapBindings fills, with slot 0 for the
 * root. It passes those views to the base constructor and marks itself dirty. The layout has no
 * variables or expressions, so binding only clears dirtyFlags.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.netease.kol.R;

/**
 * Binds activity_configuration_about_us with no variables: finds its views by id.
 */
public class ActivityConfigurationAboutUsBindingImpl extends ActivityConfigurationAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must match the index cast in the private constructor; for example,
        // versionText is slot 5, read as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutUsEntry, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.configurationEntry, 3);
        sViewsWithIds.put(R.id.feedbackEntry, 4);
        sViewsWithIds.put(R.id.versionText, 5);
    }

    /**
     * Starts with all bits set until invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivityConfigurationAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityConfigurationAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, whose executeBindings clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing, and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; this only resets the flags so hasPendingBindings returns
        // false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
