/*
 * Data-binding class for a list-item layout that only maps views. It collects fifteen views,
 * passes them to the base class, and has no variables or expressions to bind. The dirty flags
 * record whether a rebind is pending, and because nothing is bound, executeBindings only clears
 * them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.kproduce.roundcorners.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemBinding5 extends ListItemDataBinding {
    /**
     * Pending-change bits, read and written while synchronized on this. They are -1 right after
     * construction, 1 after invalidateAll, and 0 once executeBindings runs.
     */
    public long mDirtyFlags;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.netease.mpay.R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.id_037f, 2);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.id_0386, 4);
        sViewsWithIds.put(R.id.ll_file_info, 5);
        sViewsWithIds.put(R.id.linear_layout20, 6);
        sViewsWithIds.put(R.id.id_03ec, 7);
        sViewsWithIds.put(R.id.id_0bc9, 8);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_time, 9);
        sViewsWithIds.put(R.id.textview_0c46, 10);
        sViewsWithIds.put(R.id.image_view_0381, 11);
        sViewsWithIds.put(R.id.id_0b9b, 12);
        sViewsWithIds.put(R.id.id_04a8, 13);
        sViewsWithIds.put(R.id.id_0b61, 14);
    }
    
    public ListItemBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots: the root plus the fourteen ids above. The null argument means the layout
        // declares no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    
    private ListItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the slots in its own order, for example slot 5 first and slot
        // 1 second. Each cast must match the view's real class, and reordering either side would
        // give views to the wrong fields.
        super(bindingComponent, root, (ImageView) bindings[5], (CircleImageView) bindings[1], (ImageView) bindings[2], (RoundImageView) bindings[11], (ImageView) bindings[4], (LottieAnimationView) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind; the rebind ends with the flags at 0.
        invalidateAll();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0L;
        }
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, so hasPendingBindings reports true until the next
            // executeBindings. requestRebind below is called outside the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id and value without storing anything.
        return true;
    }
}
