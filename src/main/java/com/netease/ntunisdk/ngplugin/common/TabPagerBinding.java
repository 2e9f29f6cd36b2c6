/*
 * Data binding for a tab layout over a view pager with an image. Ids map to slots 1 to 4 and slot
 * 0 is the root; the constructor finds five slots and passes slots 2, 4 and 1 to the base class as
 * tab layout, pager and image. Nothing is bound, so executeBindings only clears the dirty flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends TabLayoutBinding2 {
   // View id -> index in the bindings array.
   @Nullable
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   /**
    * -1 marks every bit dirty before the first pass; invalidateAll sets 1 and executeBindings sets
    * 0.
    */
   public long dirtyFlags = -1L;

   static {
      idIndexMap.put(R.id.image_view_02b2, 1);
      idIndexMap.put(R.id.tab_layout, 2);
      idIndexMap.put(R.id.square_view, 3);
      idIndexMap.put(R.id.view_pager, 4);
   }

   public TabPagerBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings fills 5 slots: index 0 is the root, and 1 to 4 come from idIndexMap.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idIndexMap));
   }

   private TabPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // The order here differs from the map: slot 2 is the TabLayout, 4 the ViewPager and 1 the
      // ImageView, and a view of the wrong type under those ids throws ClassCastException.
      super(bindingComponent, view, (TabLayout)bindings[2], (ViewPager)bindings[4], (ImageView)bindings[1]);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      this.setRootTag(view);
      // Requests a rebind right away, so hasPendingBindings stays true until executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and ignores the value.
      return true;
   }
}
