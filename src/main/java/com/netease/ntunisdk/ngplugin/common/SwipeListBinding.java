/*
 * Data binding for a swipe-refresh list layout with a scroll view, a recycler, and an empty-state
 * icon and text. The static map gives view ids their slots in the bindings array; the constructor
 * looks up six slots, slot 0 being the root, and hands the other five to the base class. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.util.DampNestedScrollView;

public final class SwipeListBinding extends SwipeListLayoutBinding {
   // View id -> index in the bindings array.
   @Nullable
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   /**
    * -1 marks every bit dirty before the first pass; invalidateAll then sets 1 and executeBindings
    * sets 0.
    */
   public long dirtyFlags = -1L;

   static {
      idIndexMap.put(R.id.refresh_layout, 1);
      idIndexMap.put(R.id.personal_purse_scroll, 2);
      idIndexMap.put(R.id.personal_purse_recy, 3);
      idIndexMap.put(R.id.personal_empty_note_iv, 4);
      idIndexMap.put(R.id.personal_empty_note_tv, 5);
   }

   public SwipeListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings walks the view tree and fills 6 slots: index 0 is the root, and 1 to 5 come
      // from idIndexMap.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idIndexMap));
   }

   private SwipeListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots are cast by index, so the map's ids must stay paired with these types: a view with
      // id refresh_layout that is not a SwipeRefreshLayout throws ClassCastException.
      super(bindingComponent, view, (ImageView)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[3], (DampNestedScrollView)bindings[2], (SwipeRefreshLayout)bindings[1]);
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      // The root's tag is cleared and the binding is tagged onto the view instead, so the binding
      // can be found from the view.
      rootLayout.setTag(null);
      this.setRootTag(view);
      // Marks everything dirty and requests a rebind at once, so hasPendingBindings is true until
      // executeBindings runs.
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
