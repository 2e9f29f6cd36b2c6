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

/**
 * Binding for a progress item without variables. It only caches 32 view references.
 */
public final class ItemProgressBinding extends ItemProgressBindingBase {
   @Nullable
   public static final SparseIntArray viewIdToIndex;
   public long mDirtyFlags;

   public ItemProgressBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      // 32 slots: index 0 is the RelativeLayout root and 1–31 come from viewIdToIndex.
      this(component, view, ViewDataBinding.mapBindings(component, view, 32, (ViewDataBinding.IncludedLayouts)null, viewIdToIndex));
   }

   private ItemProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Index order and casts must match the superclass parameters and the map below. A mismatched
      // view type throws ClassCastException.
      super(component, view, (View)bindings[8], (View)bindings[9], (View)bindings[10], (View)bindings[11], (View)bindings[12], (ImageView)bindings[24], (ImageView)bindings[27], (ImageView)bindings[30], (ImageView)bindings[5], (LinearLayout)bindings[29], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[2], (LinearLayout)bindings[18], (LinearLayout)bindings[19], (LinearLayout)bindings[20], (LinearLayout)bindings[21], (LinearLayout)bindings[22], (TextView)bindings[3], (TextView)bindings[6], (ProgressBar)bindings[7], (RelativeLayout)bindings[0], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[25], (TextView)bindings[28], (TextView)bindings[31]);
      // -1 marks all bits dirty until invalidateAll sets the single bit.
      this.mDirtyFlags = -1L;
      RelativeLayout root = (RelativeLayout)bindings[0];
      root.setTag((Object)null);
      // Attaches this binding to the root view for later lookup.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // One dirty bit. hasPendingBindings reports true until executeBindings resets it.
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
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to bind, so this only clears the dirty flags.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      // Resource id to slot map. Slots must stay unique within 1–31; a new view also needs the 32
      // in mapBindings raised.
      SparseIntArray map = new SparseIntArray();
      viewIdToIndex = map;
      map.put(2131363175, 1);
      viewIdToIndex.put(2131363177, 2);
      viewIdToIndex.put(2131363178, 3);
      viewIdToIndex.put(2131363176, 4);
      viewIdToIndex.put(2131362791, 5);
      viewIdToIndex.put(2131363726, 6);
      viewIdToIndex.put(2131363746, 7);
      viewIdToIndex.put(2131362200, 8);
      viewIdToIndex.put(2131362201, 9);
      viewIdToIndex.put(2131362202, 10);
      viewIdToIndex.put(2131362203, 11);
      viewIdToIndex.put(2131362204, 12);
      viewIdToIndex.put(2131364184, 13);
      viewIdToIndex.put(2131364185, 14);
      viewIdToIndex.put(2131364186, 15);
      viewIdToIndex.put(2131364187, 16);
      viewIdToIndex.put(2131364188, 17);
      viewIdToIndex.put(2131363170, 18);
      viewIdToIndex.put(2131363171, 19);
      viewIdToIndex.put(2131363172, 20);
      viewIdToIndex.put(2131363173, 21);
      viewIdToIndex.put(2131363174, 22);
      viewIdToIndex.put(2131363007, 23);
      viewIdToIndex.put(2131362676, 24);
      viewIdToIndex.put(2131364777, 25);
      viewIdToIndex.put(2131363008, 26);
      viewIdToIndex.put(2131362677, 27);
      viewIdToIndex.put(2131364778, 28);
      viewIdToIndex.put(2131363009, 29);
      viewIdToIndex.put(2131362678, 30);
      viewIdToIndex.put(2131364779, 31);
   }
}
