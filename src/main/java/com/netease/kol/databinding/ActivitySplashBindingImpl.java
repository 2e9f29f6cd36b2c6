/*
 * Fills the splash binding from an inflated tree. mapBindings returns two slots, the root at 0 and
 * splash_pic at 1, which the private constructor casts into rlRoot and splashPic. There are no
 * variables or observed fields, so the bind pass scheduled by invalidateAll only resets
 * dirtyFlags.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // splash_pic takes slot 1 because slot 0 is the root, which is why mapBindings is asked
        // for 2 entries.
        sViewsWithIds.put(R.id.splash_pic, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings sets it to 0,
     * after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.ImageView) bindings[1]
        );
        // The root slot is rlRoot itself, so its tag is cleared through that field.
        this.rlRoot.setTag(null);
        setRootTag(root);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state is cleared; no view changes.
            this.dirtyFlags = 0;
        }
    }
}
