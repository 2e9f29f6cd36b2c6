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

/**
 * Binds a NotificationDto to title and time, and holds an included subscribe layout as emptyView.
 * Dirty bits: 1 means emptyView changed, 2 means notification set, 4 means full invalidate.
 */
public final class NotificationItemBinding2 extends NotificationListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first pass always counts as pending.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_subscribe"}, new int[]{3}, new int[]{2131558967});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365064, 4);
        sparseIntArray.put(2131364165, 5);
        sparseIntArray.put(2131362598, 6);
        sparseIntArray.put(2131363816, 7);
        sparseIntArray.put(2131363873, 8);
        sparseIntArray.put(2131363900, 9);
    }

    public NotificationItemBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings.
    private NotificationItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Indices follow sViewsWithIds and the include table: 0 is the root, 1 and 2 are title and
        // time, and 3 is the included layout.
        super(dataBindingComponent, view, (ImageView) objArr[6], (ItemViewBinding) objArr[3], (KolRefreshLayout) objArr[7], (RecyclerView) objArr[8], (RecyclerView) objArr[9], (TextView) objArr[1], (TextView) objArr[2]);
        // Registers emptyView as a child so its rebinds run with this binding's.
        setContainedBinding(this.emptyView);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Only views bound by index have their tags cleared.
        this.titleText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or the included one has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 6, so a full invalidate rebinds title and time.
            this.mDirtyFlags = 4;
        }
        // Without this call the included layout would keep stale bindings.
        this.emptyView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeEmptyView(ItemViewBinding layoutSubscribeBinding, int i) {
        // Only field id 0 (all properties) marks emptyView dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 15 is accepted; any other id returns false and changes nothing.
        if (15 == i) {
            this.mNotification = (NotificationDto) obj;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the only observed field, emptyView.
        if (i != 0) {
            return false;
        }
        return onChangeEmptyView((ItemViewBinding) obj, i2);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        Integer num;
        synchronized (this) {
            // Read and clear under the lock; changes made during binding set fresh bits for the
            // next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationDto notificationDto = this.mNotification;
        // A null notification still runs the setters below, clearing title and time.
        if ((j & 6) == 0 || notificationDto == null) {
            str = null;
            num = null;
        } else {
            str = notificationDto.getNotificationName();
            num = notificationDto.getNotificationType();
        }
        // Mask 6 is bits 2 and 4. A pass with only bit 1 set (an emptyView change) leaves the
        // texts as they are.
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            ViewIntBindingAdapter.setNotificationType(this.timeText, num);
        }
        // The included layout is always rebound, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
}
