/*
 * Binds one ExcellentWorkItemBean to a list-item view built by data binding. setVariable stores
 * the item and sets dirty bit 1, and invalidateAll sets bit 2; both request a rebind.
 * executeBindings later takes and clears the bits under the object's lock, then copies the item's
 * text, avatar, counts and formatted platform and game strings into the views. Bit 2 also paints
 * the background shape of excellentChoiceView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.ExcellentWorkItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExcellentWorkItemBinding extends WorkItemBindingBase {
   @Nullable
   public static final SparseIntArray sViewIds = new SparseIntArray();
   /**
    * Starts with all bits set, but the constructor's invalidateAll overwrites it with 2 before any
    * bind.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewIds.put(R.id.rv_labels, 12);
      sViewIds.put(R.id.iv_game, 13);
      sViewIds.put(R.id.tvAction, 14);
   }

   public ExcellentWorkItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewIds));
   }

   private ExcellentWorkItemBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
      // Each array index must match the slot mapBindings used for that view; index 0 is the root
      // ConstraintLayout, which is not passed to the base class.
      super(component, view, (LinearLayout) bindings[10], (CircleImageView) bindings[8], (ImageView) bindings[13], (View) bindings[3],
              (RecyclerView) bindings[12], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[2],
              (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[9]);
      this.excellentChoiceView.setTag(null);
      this.uniWorkView.setTag(null);
      this.workItemLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.workViewsubCategoryTitle.setTag(null);
      this.workView.setTag(null);
      this.workViewGameName.setTag(null);
      this.workViewpraiseNumber.setTag(null);
      this.workViewUniName.setTag(null);
      this.workViewsubCategoryNumber.setTag(null);
      this.workViewTitle.setTag(null);
      this.workViewuserName.setTag(null);
      // setRootTag ties this binding to the root view, and invalidateAll schedules the first full
      // bind.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing the flags in one locked step means a setVariable that lands after this
      // snapshot keeps its bit for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ExcellentWorkItemBean item = this.item;
      // Either bit refreshes the item views: after setVariable the flags are 1 and 3 & 1 = 1;
      // after invalidateAll they are 2 and 3 & 2 = 2.
      long itemDirtyFlags = 3L & dirtyFlags;
      boolean hasTask = false;
      boolean hasGame = false;
      int likeNum = 0;
      int playNum = 0;
      String headImg = null;
      String title = null;
      String nickName = null;
      String taskName = null;
      String platformLabel = null;
      String platformText = null;
      String gameNameText = null;
      if (itemDirtyFlags != 0L) {
         String platformName = null;
         String gameName = null;
         // With a null item every local keeps its default (text null, counts 0, both visibility
         // flags false), and the format strings receive null as their argument.
         if (item != null) {
            hasGame = item.isHasGame();
            title = item.getTitle();
            platformName = item.getWorkPlatformName();
            likeNum = item.getLikeNum();
            headImg = item.getHeadImg();
            gameName = item.getGameName();
            playNum = item.getPlayNum();
            taskName = item.getTaskName();
            nickName = item.getNickName();
         }
         platformLabel = this.workViewUniName.getResources().getString(R.string.string_0187, platformName);
         platformText = this.workView.getResources().getString(R.string.string_0188, platformName);
         gameNameText = this.workViewGameName.getResources().getString(R.string.string_0186, gameName);
         // The task badge is shown only for a task name that is neither null nor zero-length.
         hasTask = !TextUtils.isEmpty(taskName);
      }

      if (itemDirtyFlags != 0L) {
         ViewBindingAdapters.setVisible(this.excellentChoiceView, hasTask);
         ViewBindingAdapters.setCircleAvatarUrl(this.uniWorkView, headImg);
         // hasGame drives both workItemLayout and the game-name text, so they are shown or hidden
         // together.
         ViewBindingAdapters.setVisible(this.workItemLayout, hasGame);
         TextViewBindingAdapter.setText(this.workViewsubCategoryTitle, taskName);
         TextViewBindingAdapter.setText(this.workView, platformText);
         TextViewBindingAdapter.setText(this.workViewGameName, gameNameText);
         ViewBindingAdapters.setVisible(this.workViewGameName, hasGame);
         DensityUtils.setCountText(this.workViewpraiseNumber, likeNum);
         TextViewBindingAdapter.setText(this.workViewUniName, platformLabel);
         DensityUtils.setCountText(this.workViewsubCategoryNumber, playNum);
         TextViewBindingAdapter.setText(this.workViewTitle, title);
         TextViewBindingAdapter.setText(this.workViewuserName, nickName);
      }

      // Runs only when bit 2 is set, that is after invalidateAll, so a new item alone does not
      // repaint this background.
      if ((dirtyFlags & 2L) != 0L) {
         LinearLayout excellentChoiceView = this.excellentChoiceView;
         ViewBindingAdapters.setShapeDrawable(excellentChoiceView, null, ViewDataBinding.getColorFromResource(excellentChoiceView, R.color.color_00ea), 8, null, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 24, the item, is accepted; any other id returns false so the caller knows
      // this binding does not hold it.
      if (24 == variableId) {
         this.item = (ExcellentWorkItemBean) variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(24);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
