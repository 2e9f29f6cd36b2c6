/*
 * Binds a layout whose root is a ConstraintLayout into FragmentAdviceCommitSuccessBinding, with no
 * variables or observable fields. mapBindings fills a two-slot array: slot 0 is the root passed to
 * the base class, and slot 1 holds the one id in the static table. invalidateAll sets mDirtyFlags
 * and requests a rebind, and executeBindings clears it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.netease.kol.databinding.FragmentAdviceCommitSuccessBinding;

public final class ImageItemBinding extends FragmentAdviceCommitSuccessBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.id_0072, 1);
    }

    public ImageItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The 2 is the array size and must stay greater than every slot number in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0]);
        // This field is the root taken from bindings[0]; the view in slot 1 is mapped but not kept
        // in any field.
        adviceCommitSuccessConstraintlayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
