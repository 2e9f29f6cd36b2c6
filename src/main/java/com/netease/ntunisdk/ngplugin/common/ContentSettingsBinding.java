/*
 * Binds a fixed settings layout of 31 views to typed fields held by ConfigurationSendState,
 * without evaluating any variables or expressions. The static table maps thirty view ids to slots
 * 1 to 30 of the array that mapBindings fills, with slot 0 holding the root LinearLayout. The
 * private constructor then casts each slot to the type the superclass expects, so a layout whose
 * views differ in type fails there with ClassCastException. The dirty-flag methods follow the
 * data-binding contract: invalidateAll marks work pending and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.CustomSwitch;

public final class ContentSettingsBinding extends ConfigurationSendState {
   @Nullable
   public static final SparseIntArray viewIdToIndex;
   public long mDirtyFlags;

   public ContentSettingsBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      // 31 is the size of the bindings array, so it must stay one more than the highest slot
      // number in viewIdToIndex.
      this(component, view, ViewDataBinding.mapBindings(component, view, 31, (ViewDataBinding.IncludedLayouts)null, viewIdToIndex));
   }

   private ContentSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (LinearLayout)bindings[27], (LinearLayout)bindings[2], (LinearLayout)bindings[6], (LinearLayout)bindings[16], (LinearLayout)bindings[24], (LinearLayout)bindings[23], (LinearLayout)bindings[28], (LinearLayout)bindings[9], (LinearLayout)bindings[10], (LinearLayout)bindings[13], (LinearLayout)bindings[20], (LinearLayout)bindings[7], (LinearLayout)bindings[19], (LinearLayout)bindings[25], (LinearLayout)bindings[5], (LinearLayout)bindings[3], (LinearLayout)bindings[21], (LinearLayout)bindings[22], (LinearLayout)bindings[18], (ImageView)bindings[1], (SwitchCompat)bindings[11], (CustomSwitch)bindings[14], (TextView)bindings[17], (TextView)bindings[29], (TextView)bindings[12], (TextView)bindings[15], (TextView)bindings[4], (TextView)bindings[30], (View)bindings[8], (View)bindings[26]);
      // All bits are set first; invalidateAll below replaces the mask with 1 and schedules a
      // rebind, so a fresh binding reports pending work until executeBindings runs.
      this.mDirtyFlags = -1L;
      LinearLayout root = (LinearLayout)bindings[0];
      // Clears the tag that mapBindings read from the root view; setRootTag then attaches this
      // binding to the view so it can be looked up from it.
      root.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      // The mask is read and written only under this object's lock, so invalidateAll,
      // hasPendingBindings and executeBindings always see a consistent value.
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
      // Returns true for every variable id without storing the value, so setting a variable never
      // changes what executeBindings does.
      return true;
   }

   @Override
   public final void executeBindings() {
      // Only resets the mask; no view is written, so the views keep whatever state the inflated
      // layout gave them.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      // Slot numbers must match what the constructor reads: for example, sw_msg goes to slot 11,
      // which is cast to SwitchCompat, and sw_recommend goes to slot 14, which is cast to
      // CustomSwitch.
      SparseIntArray map = new SparseIntArray();
      viewIdToIndex = map;
      map.put(R.id.id_052f, 1);
      viewIdToIndex.put(R.id.id_04a1, 2);
      viewIdToIndex.put(R.id.id_04f3, 3);
      viewIdToIndex.put(R.id.id_0c45, 4);
      viewIdToIndex.put(R.id.id_04ed, 5);
      viewIdToIndex.put(R.id.id_041c, 6);
      viewIdToIndex.put(R.id.id_0468, 7);
      viewIdToIndex.put(R.id.id_0cc3, 8);
      viewIdToIndex.put(R.id.id_04d0, 9);
      viewIdToIndex.put(R.id.id_04d5, 10);
      viewIdToIndex.put(R.id.sw_msg, 11);
      viewIdToIndex.put(R.id.id_0be4, 12);
      viewIdToIndex.put(R.id.id_04da, 13);
      viewIdToIndex.put(R.id.sw_recommend, 14);
      viewIdToIndex.put(R.id.id_0c1b, 15);
      viewIdToIndex.put(R.id.id_04ab, 16);
      viewIdToIndex.put(R.id.id_0b57, 17);
      viewIdToIndex.put(R.id.id_0493, 18);
      viewIdToIndex.put(R.id.id_046b, 19);
      viewIdToIndex.put(R.id.id_0467, 20);
      viewIdToIndex.put(R.id.id_048b, 21);
      viewIdToIndex.put(R.id.id_0492, 22);
      viewIdToIndex.put(R.id.id_04c4, 23);
      viewIdToIndex.put(R.id.id_04bc, 24);
      viewIdToIndex.put(R.id.id_04ec, 25);
      viewIdToIndex.put(R.id.id_0cc7, 26);
      viewIdToIndex.put(R.id.id_04a0, 27);
      viewIdToIndex.put(R.id.id_0448, 28);
      viewIdToIndex.put(R.id.id_0b9a, 29);
      viewIdToIndex.put(R.id.id_0c68, 30);
   }
}
