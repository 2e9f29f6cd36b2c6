/*
 * A data-binding class for a layout that has no bound variables. It finds the layout's views
 * through a static table that maps each view id to a slot, passes them to the superclass
 * constructor, and then tracks only a dirty flag. executeBindings just clears that flag, so a
 * rebind never changes any view. invalidateAll sets the flag and asks for a rebind, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentLayoutBinding3 extends MainActivityBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slot 0 is
     * not listed here and is read by the constructor as the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending: it is -1 after construction, invalidateAll sets it to 1,
     * and executeBindings sets it back to 0; every access synchronizes on this.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.actionAdvice, 1);
        viewIndexMap.put(R.id.viewPager, 2);
        viewIndexMap.put(R.id.view_head_layout, 3);
        viewIndexMap.put(R.id.actionClose, 4);
        viewIndexMap.put(R.id.actionClearFull, 5);
        viewIndexMap.put(R.id.actionClearText, 6);
        viewIndexMap.put(R.id.tabAdvice, 7);
        viewIndexMap.put(R.id.actionBackView, 8);
        viewIndexMap.put(R.id.actionBack, 9);
        viewIndexMap.put(R.id.tabWork, 10);
        viewIndexMap.put(R.id.actionSearch, 11);
        viewIndexMap.put(R.id.actionPlusAction, 12);
        viewIndexMap.put(R.id.tabMsg, 13);
        viewIndexMap.put(R.id.lay_tab, 14);
        viewIndexMap.put(R.id.actionGroupCreate, 15);
        viewIndexMap.put(R.id.actionGroupDetail, 16);
        viewIndexMap.put(R.id.tabManager, 17);
        viewIndexMap.put(R.id.tv_default_tips, 18);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, a rebind only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a field change never leads to a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so every variable is reported as accepted even though none is
        // stored.
        return true;
    }

    public ContentLayoutBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 19 is the length of the bindings array: slot 0 for the root plus the 18 ids in
        // viewIndexMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewIndexMap));
    }

    private ContentLayoutBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index follows viewIndexMap; for example, bindings[9] is the view with id actionBack
        // and bindings[6] is the view with id actionClearText.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[16], (ImageView) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[15], (LinearLayout) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[13]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
}
