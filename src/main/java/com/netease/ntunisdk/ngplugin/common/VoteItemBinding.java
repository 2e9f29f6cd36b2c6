/*
 * Binds a vote item row whose root LinearLayout holds an icon, a title and a delete image.
 * Construction collects the four views by slot and hands three of them to the superclass. The only
 * binding work is giving the root a shape background. That runs on the first executeBindings after
 * construction or after any invalidateAll, since both leave flag bit 1 set.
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

import com.netease.kolcommunity.R;

public final class VoteItemBinding extends ImageTextViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root layout and needs no entry; icon, title and delete take slots 1 to 3,
        // matching the casts in the private constructor.
        sparseIntArray.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvVoteTitle, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
    }

    public VoteItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private VoteItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives delete, icon and title in that order, i.e. slots 3, 1 and 2.
        super(dataBindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a concurrent invalidateAll is not
            // lost; its bit is handled on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag this binding uses.
        if ((dirtyFlags & 1) != 0) {
            LinearLayout linearLayout = this.rootLayout;
            // Builds the background from the color resource, resolved against the root view, and
            // the value 50, passing null for the remaining arguments.
            ViewKtxKt.setShapeDrawable(linearLayout, null, ViewDataBinding.getColorFromResource(linearLayout, R.color.color_F7F7F7), 50, null, null);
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
        return true;
    }
}
