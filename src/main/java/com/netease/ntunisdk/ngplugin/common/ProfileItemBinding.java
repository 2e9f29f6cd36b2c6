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

/**
 * Data binding for a profile card. Slot 0 is the root CardView, and slots 1 to 16 come from
 * sViewsWithIds, 17 in all.
 */
public final class ProfileItemBinding extends MaterialCardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is the slot index the view is stored at in the array passed to the
        // constructor. Indexes must stay unique and below 17.
        sparseIntArray.put(2131362093, 1);
        sViewsWithIds.put(2131362689, 2);
        sViewsWithIds.put(2131362493, 3);
        sViewsWithIds.put(2131362492, 4);
        sViewsWithIds.put(2131362371, 5);
        sViewsWithIds.put(2131362491, 6);
        sViewsWithIds.put(2131362686, 7);
        sViewsWithIds.put(com.netease.mpay.R.id.iv_icon, 8);
        sViewsWithIds.put(2131364749, 9);
        sViewsWithIds.put(2131362984, 10);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_title, 11);
        sViewsWithIds.put(2131362744, 12);
        sViewsWithIds.put(2131362712, 13);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_name, 14);
        sViewsWithIds.put(2131362696, 15);
        sViewsWithIds.put(2131364809, 16);
    }

    public ProfileItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ProfileItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts use slot indexes, not parameter order, so each index must match the view type
        // of its sViewsWithIds entry.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[1], (FrameLayout) objArr[5], (RoundImageView) objArr[6], (RoundImageView) objArr[4], (RoundImageView) objArr[3], (ImageView) objArr[8], (ImageView) objArr[7], (ImageView) objArr[2], (ImageView) objArr[15], (ImageView) objArr[13], (CircleImageView) objArr[12], (ConstraintLayout) objArr[10], (TextView) objArr[9], (TextView) objArr[16], (TextView) objArr[14], (TextView) objArr[11]);
        ((CardView) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The layout has no expressions to apply, so binding only clears the pending state.
        synchronized (this) {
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is accepted and ignored.
        return true;
    }
}
