/*
 * Binds a fixed progress-item layout of 32 views to typed fields held by ItemProgressBindingBase,
 * without evaluating any variables or expressions. The static table maps thirty-one view ids to
 * slots 1 to 31 of the array that mapBindings fills, with slot 0 holding the root RelativeLayout.
 * The private constructor casts the slots to the image, text, layout and progress-bar types the
 * superclass expects, so a type mismatch in the layout surfaces as ClassCastException there. Dirty
 * tracking uses one long mask guarded by this object's lock: set by invalidateAll, cleared by
 * executeBindings, and tested by hasPendingBindings.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemProgressBinding extends ItemProgressBindingBase {
   @Nullable
   public static final SparseIntArray viewIdToIndex;
   public long mDirtyFlags;

   public ItemProgressBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      // 32 is the bindings array size and must exceed the largest slot number in viewIdToIndex,
      // which is 31.
      this(component, view, ViewDataBinding.mapBindings(component, view, 32, (ViewDataBinding.IncludedLayouts)null, viewIdToIndex));
   }

   private ItemProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Unlike most bindings, the root RelativeLayout in slot 0 is also passed to the superclass
      // as one of its view fields.
      super(component, view, (View)bindings[8], (View)bindings[9], (View)bindings[10], (View)bindings[11], (View)bindings[12], (ImageView)bindings[24], (ImageView)bindings[27], (ImageView)bindings[30], (ImageView)bindings[5], (LinearLayout)bindings[29], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[2], (LinearLayout)bindings[18], (LinearLayout)bindings[19], (LinearLayout)bindings[20], (LinearLayout)bindings[21], (LinearLayout)bindings[22], (TextView)bindings[3], (TextView)bindings[6], (ProgressBar)bindings[7], (RelativeLayout)bindings[0], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[25], (TextView)bindings[28], (TextView)bindings[31]);
      // All bits are set first, then invalidateAll sets the mask to 1 and requests a rebind, so
      // hasPendingBindings is true until executeBindings runs.
      this.mDirtyFlags = -1L;
      RelativeLayout root = (RelativeLayout)bindings[0];
      // Removes the tag that mapBindings read from the root; setRootTag then attaches this binding
      // to the view.
      root.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      // The lock keeps writes here consistent with the read in hasPendingBindings and the reset in
      // executeBindings.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id and returns true without keeping the value, so no variable
      // reaches the views.
      return true;
   }

   @Override
   public final void executeBindings() {
      // Clears pending work without writing to any view; the layout's inflated state stays as it
      // is.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      // The slot numbers must line up with the constructor's casts: for example, progressBar goes
      // to slot 7 and is read as the ProgressBar argument, and tv0 to tv4 fill slots 13 to 17 in
      // order.
      SparseIntArray map = new SparseIntArray();
      viewIdToIndex = map;
      map.put(R.id.mvp_back_iv, 1);
      viewIdToIndex.put(R.id.mvp_point_tv, 2);
      viewIdToIndex.put(R.id.my_level_point_tv, 3);
      viewIdToIndex.put(R.id.mvp_level_time_tv, 4);
      viewIdToIndex.put(R.id.id_03e7, 5);
      viewIdToIndex.put(R.id.point_needed_tv, 6);
      viewIdToIndex.put(R.id.progressBar, 7);
      viewIdToIndex.put(R.id.id_0198, 8);
      viewIdToIndex.put(R.id.id_0199, 9);
      viewIdToIndex.put(R.id.id_019a, 10);
      viewIdToIndex.put(R.id.id_019b, 11);
      viewIdToIndex.put(R.id.id_019c, 12);
      viewIdToIndex.put(R.id.tv0, 13);
      viewIdToIndex.put(R.id.tv1, 14);
      viewIdToIndex.put(R.id.tv2, 15);
      viewIdToIndex.put(R.id.tv3, 16);
      viewIdToIndex.put(R.id.tv4, 17);
      viewIdToIndex.put(R.id.mvpPowerIv1, 18);
      viewIdToIndex.put(R.id.mvpPowerIv2, 19);
      viewIdToIndex.put(R.id.mvpPowerIv3, 20);
      viewIdToIndex.put(R.id.mvpPowerIv4, 21);
      viewIdToIndex.put(R.id.mvpPowerIv5, 22);
      viewIdToIndex.put(R.id.id_04bf, 23);
      viewIdToIndex.put(R.id.id_0374, 24);
      viewIdToIndex.put(R.id.id_0ba9, 25);
      viewIdToIndex.put(R.id.id_04c0, 26);
      viewIdToIndex.put(R.id.id_0375, 27);
      viewIdToIndex.put(R.id.id_0baa, 28);
      viewIdToIndex.put(R.id.id_04c1, 29);
      viewIdToIndex.put(R.id.id_0376, 30);
      viewIdToIndex.put(R.id.id_0bab, 31);
   }
}
