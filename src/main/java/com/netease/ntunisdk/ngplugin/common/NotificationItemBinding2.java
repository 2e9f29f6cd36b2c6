/*
 * Data binding that shows a NotificationDto's name and type and embeds an included
 * layout_subscribe binding as emptyView. Dirty bits in mDirtyFlags record why a rebind is needed:
 * bit 1 for a change reported by emptyView, bit 2 for a new notification, bit 4 for invalidateAll.
 * setVariable and onFieldChange set bits; executeBindings reads and clears them under the lock,
 * updates the two text views only when bit 2 or 4 is set, and always executes the included
 * binding.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.msgcenter.NotificationDto;
import com.netease.kol.view.refreshlayout.KolRefreshLayout;

public final class NotificationItemBinding2 extends NotificationListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_subscribe"}, new int[]{3}, new int[]{R.layout.layout_subscribe});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 9 hold views reached by id; slots 1 and 2 are the tagged text views bound to
        // the notification.
        sparseIntArray.put(R.id.view5, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.avatar_view, 6);
        sparseIntArray.put(R.id.refreshLayout, 7);
        sparseIntArray.put(R.id.rvMessage, 8);
        sparseIntArray.put(R.id.rvTabs, 9);
    }

    public NotificationItemBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings.
    private NotificationItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[6], (ItemViewBinding) bindings[3], (KolRefreshLayout) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[1], (TextView) bindings[2]);
        setContainedBinding(this.emptyView);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tags on the root and the two bound text views are cleared once their views have been
        // mapped.
        this.titleText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, checked outside the lock.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which alone passes the mask of 6 in executeBindings.
            this.mDirtyFlags = 4;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeEmptyView(ItemViewBinding layoutSubscribeBinding, int fieldId) {
        // Only field id 0 of the included binding marks bit 1; other field ids report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 15 is the only variable; for any other id nothing is stored and false is returned.
        if (15 == variableId) {
            this.mNotification = (NotificationDto) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmptyView((ItemViewBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String notificationName;
        Integer notificationType;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationDto notificationDto = this.mNotification;
        // Mask 6 covers bits 2 and 4. Example: after setVariable(15, dto) the flags are 2, so the
        // name goes to titleText and the type to timeText; with flags 1 from an emptyView change,
        // 1 & 6 is 0 and both texts are left alone; with flags 6 and a null notification both
        // receive null.
        if ((dirtyFlags & 6) == 0 || notificationDto == null) {
            notificationName = null;
            notificationType = null;
        } else {
            notificationName = notificationDto.getNotificationName();
            notificationType = notificationDto.getNotificationType();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, notificationName);
            ViewIntBindingAdapter.setNotificationType(this.timeText, notificationType);
        }
        // Runs regardless of flags so pending changes in the included binding are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
}
