/*
 * Data binding for a notification list item. Setting a NotificationDto through setVariable stores
 * it, sets a dirty bit and asks for a rebind. executeBindings then copies the icon URL, creation
 * time, content, name and type into the views. The dirty flags are read, cleared and set under the
 * object's lock, so a bit set while a pass runs leads to a further pass.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.netease.kol.view.MsgCountView;
import com.netease.kol.vo.msgcenter.NotificationDto;

public final class NotificationItemBinding4 extends NotificationItemBinding3 {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final ImageView mboundView2;

   static {
      // The views listed here are found by id, not by binding tag; each value is the view's slot
      // in the bindings array.
      sViewsWithIds.put(R.id.frame_layout, 7);
      sViewsWithIds.put(R.id.msg_count_view, 8);
      sViewsWithIds.put(com.king.view.viewfinderview.R.id.line, 9);
   }

   public NotificationItemBinding4(@NonNull View view, @Nullable DataBindingComponent component) {
      // mapBindings fills an array of 10 slots: slot 0 is the root, and each other slot holds a
      // view found by its id above or by its binding tag.
      this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
   }

   private NotificationItemBinding4(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
      // Slots 1, 9, 6, 8, 5, 3 and 4 go to the parent constructor; slot 2 is kept here as
      // mboundView2.
      super(component, view, (ImageView) bindings[1], (View) bindings[9], (TextView) bindings[6], (MsgCountView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
      FrameLayout frameLayout = (FrameLayout) bindings[7];
      // The binding tags were needed only to find the views, so they are cleared once the views
      // are captured.
      this.icon.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.mboundView2 = (ImageView) bindings[2];
      this.mboundView2.setTag(null);
      this.timeView.setTag(null);
      this.contentView.setTag(null);
      this.nameView.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(view);
      // invalidateAll sets the initial dirty bit, so the first pass fills the views even before
      // any notification is set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Taking the flags and resetting them to 0 under the lock means a bit set by setVariable
         // during this pass is kept for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      NotificationDto notification = this.notification;
      // setVariable sets bit 1 and invalidateAll sets bit 2; masking with 3 lets either one update
      // the views. Right after construction the flags are 2, and 2 & 3 is 2, which is non-zero.
      long notificationDirty = dirtyFlags & 3L;
      boolean visible = false;
      Integer notificationType = null;
      String iconUrl = null;
      String notificationName;
      String createTimeStr;
      String content;
      if (notificationDirty != 0L) {
         // With a null notification, notificationType stays null; safeUnbox turns it into 0, which
         // is not 3, so the second image is still shown.
         if (notification != null) {
            iconUrl = notification.getNotificationIcon();
            content = notification.getContent();
            notificationName = notification.getNotificationName();
            createTimeStr = notification.getCreateTimeStr();
            notificationType = notification.getNotificationType();
         } else {
            iconUrl = null;
            content = null;
            notificationName = null;
            createTimeStr = null;
         }
         // The second image is shown for every notification type except 3.
         if (ViewDataBinding.safeUnbox(notificationType) != 3) {
            visible = true;
         }
      } else {
         // These assignments only satisfy Java's definite assignment rule; when nothing is dirty,
         // the views below are left unchanged.
         notificationType = null;
         content = null;
         notificationName = null;
         createTimeStr = null;
      }
      if (notificationDirty != 0L) {
         ViewBindingAdapters.setCircleAvatarUrl(this.icon, iconUrl);
         ViewBindingAdapters.setVisible(this.mboundView2, visible);
         TextViewBindingAdapter.setText(this.timeView, createTimeStr);
         TextViewBindingAdapter.setText(this.contentView, content);
         TextViewBindingAdapter.setText(this.nameView, notificationName);
         // titleView receives the integer notification type, not a text string.
         ViewIntBindingAdapter.setIntValue(this.titleView, notificationType);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any dirty bit counts, including the bit 2 set by invalidateAll.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns instead of OR-ing, so a pending bit 1 is dropped; bit 2 alone still passes
         // the mask of 3, so the current notification is bound again.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 15 is accepted; any other id returns false and leaves the binding
      // unchanged.
      if (15 == variableId) {
         this.notification = (NotificationDto) variable;
         synchronized (this) {
            // The bit is set under the lock before the rebind is requested, so the pass that
            // follows sees the new notification.
            this.mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(15);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
