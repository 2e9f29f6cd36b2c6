/*
 * Data-binding class that shows an int progress as text. setProgress and setVariable record a
 * change in mDirtyFlags and request a rebind. executeBindings later takes and clears those flags
 * under the lock, and if any relevant bit is set it writes the progress into textView as a decimal
 * string.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.netease.kol.view.RoundedProgressBar;

public final class RoundedProgressBinding extends BaseViewBinding {
   @Nullable
   public static final SparseIntArray viewIdIndexMap;
   /**
    * Bit 1 marks a progress change and bit 2 a full invalidation; the initial -1 is replaced by 2
    * when the constructor calls invalidateAll.
    */
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndexMap = ids;
      // The values are slot indexes in the array that mapBindings fills, which has four slots.
      ids.put(R.id.progress, 2);
      ids.put(R.id.id_0185, 3);
   }

   public RoundedProgressBinding(
           @NonNull View root,
           @Nullable DataBindingComponent component
   ) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, viewIdIndexMap));
   }

   // bindings holds the views found under root, indexed as in viewIdIndexMap
   private RoundedProgressBinding(View root, DataBindingComponent component, Object[] bindings) {
      super(
              component,
              root,
              (TextView) bindings[3],
              (RoundedProgressBar) bindings[2],
              (TextView) bindings[1]
      );
      ((LinearLayout) bindings[0]).setTag(null);
      this.textView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setProgress(int progress) {
      this.progress = progress;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Clearing inside the lock means a setProgress that runs after this snapshot keeps its
         // bit for the next pass.
         this.mDirtyFlags = 0L;
      }

      int progress = this.progress;
      long changed = dirtyFlags & 3L;
      String text = null;
      if (changed != 0L) {
         // Either bit triggers the update; for example, after setProgress(42) the flags are 1, 1 &
         // 3 is non-zero, and the text becomes "42".
         text = String.valueOf(progress);
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled;
      if (18 == variableId) {
         // Variable id 18 must carry a non-null Integer: any other type throws ClassCastException,
         // and null throws on unboxing.
         this.setProgress(((Integer) value).intValue());
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
