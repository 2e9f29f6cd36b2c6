/*
 * Binds a profile card layout that declares no variables or expressions. Construction finds its
 * views in one pass and hands them to the superclass, and the rebind cycle only tracks a dirty
 * flag. invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports whether it is still set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileItemBinding extends MaterialCardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a new binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.image_view_0381, 2);
        sViewsWithIds.put(R.id.iv3, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.fl1, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.id_037e, 7);
        sViewsWithIds.put(com.netease.mpay.R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.id_0b8d, 9);
        sViewsWithIds.put(R.id.id_04a8, 10);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_title, 11);
        sViewsWithIds.put(R.id.id_03b8, 12);
        sViewsWithIds.put(R.id.id_0398, 13);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_name, 14);
        sViewsWithIds.put(R.id.id_0388, 15);
        sViewsWithIds.put(R.id.id_0bc9, 16);
    }

    public ProfileItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 17 is the slot count: the root plus the 16 mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ProfileItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot indices here must match the numbers in sViewsWithIds; changing either side alone
        // passes the wrong view or fails the cast.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (FrameLayout) bindings[5], (RoundImageView) bindings[6], (RoundImageView) bindings[4], (RoundImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[15], (ImageView) bindings[13], (CircleImageView) bindings[12], (ConstraintLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[11]);
        ((CardView) bindings[0]).setTag((Object) null);
        // The root card's tag is cleared just above, and setRootTag then stores this binding on
        // the view so it can be looked up from it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever treated as needing a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
