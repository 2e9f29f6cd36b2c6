/*
 * Data-binding class for a layout with ten tracked child views and no bound variables. The public
 * constructor collects the views into an eleven-slot array using the id table, hands typed views
 * to the parent class, then marks everything dirty. Dirty state lives in one flag word guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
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

public final class ContentListBinding3 extends ContentListBinding2 {

    /**
     * Maps each tracked view id to its slot in the bindings array; slot 0 is the layout root and
     * slots 1 to 10 come from this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.cl_recharge, 4);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_money, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.rv_pay_content, 7);
        sViewsWithIds.put(R.id.tv_pay_tips_title, 8);
        sViewsWithIds.put(R.id.iv_pay_tips_icon_left, 9);
        sViewsWithIds.put(R.id.iv_pay_tips_icon_right, 10);
    }

    public ContentListBinding3(
                               @NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 11 matches slot 0 plus the ten ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // the bound views are looked up once and shared by the super call and the root tag reset
    private ContentListBinding3(
                                @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6], (LinearLayout) bindings[4],
                (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[2],
                (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged only after the views are mapped, so the parent class can later find
        // this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough, since the only binding work is clearing this flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing, so callers always see success.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings false, even though no view
            // is updated.
            mDirtyFlags = 0x0;
        }
    }
}
