/*
 * Binds a notification list item layout to typed view references, with no bound variables. The
 * constructor maps the root's view tree into a 17-slot array indexed by viewIdIndexes and passes
 * chosen slots to the superclass as its typed fields. It then marks the binding dirty and requests
 * a rebind. executeBindings only clears the dirty flags, so a rebind sets no view values, and
 * hasPendingBindings reports true until that happens.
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

public final class NotificationItemBinding extends BaseNotificationItemBinding {
    // Maps view ids to their index in the bound views array.
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Nonzero means a rebind is pending. Outside the constructor it is read and written only under
     * synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    static {
        // Slot 0 is the root and has no entry here. Ids 1 through 16 fill the other slots, which
        // gives the 17 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(com.king.view.viewfinderview.R.id.line, 1);
        sparseIntArray.put(com.netease.mpay.R.id.llContent, 2);
        sparseIntArray.put(com.netease.mpay.R.id.iv_icon, 3);
        sparseIntArray.put(R.id.id_037f, 4);
        sparseIntArray.put(com.netease.mpay.R.id.tv_name, 5);
        sparseIntArray.put(R.id.id_0386, 6);
        sparseIntArray.put(R.id.ll_file_info, 7);
        sparseIntArray.put(R.id.linear_layout20, 8);
        sparseIntArray.put(R.id.id_03ec, 9);
        sparseIntArray.put(R.id.id_0bc9, 10);
        sparseIntArray.put(com.netease.mpay.R.id.tv_time, 11);
        sparseIntArray.put(R.id.textview_0c46, 12);
        sparseIntArray.put(R.id.image_view_0381, 13);
        sparseIntArray.put(R.id.id_04a8, 14);
        sparseIntArray.put(R.id.id_0b61, 15);
        sparseIntArray.put(R.id.id_09f6, 16);
    }

    public NotificationItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIdIndexes));
    }

    private NotificationItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Slots 1, 14 and 16 are mapped but not passed to the superclass, so those views are
        // located but not kept as fields.
        super(dataBindingComponent, view, (ImageView) bindings[7], (CircleImageView) bindings[3], (ImageView) bindings[4], (RoundImageView) bindings[13], (ImageView) bindings[6], (LottieAnimationView) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[11]);
        // Starts with all bits set. The invalidateAll call below then overwrites it with 1, and
        // either value leaves a rebind pending.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released and after dirtyFlags is set, so the
        // scheduled executeBindings sees the pending state.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and accepts any variable without storing it.
        return true;
    }
}
