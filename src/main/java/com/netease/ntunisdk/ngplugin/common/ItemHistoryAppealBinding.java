/*
 * Holds one appeal-history row on a ConstraintLayout root: top and bottom lines plus content and
 * time texts. The constructor copies them into public final fields and getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for LAYOUT_UNKNOWN.xml, in the shape its callers build and read. */
public final class ItemHistoryAppealBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   /**
    * lineBottom comes before lineTop in both the fields and the constructor, so callers must pass
    * the bottom line first.
    */
   @NonNull
   public final android.view.View lineBottom;
   @NonNull
   public final android.view.View lineTop;
   @NonNull
   public final android.widget.TextView tvContent;
   @NonNull
   public final android.widget.TextView tvTime;

   public ItemHistoryAppealBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View lineBottom, @NonNull android.view.View lineTop, @NonNull android.widget.TextView tvContent, @NonNull android.widget.TextView tvTime) {
      this.rootView = rootView;
      this.lineBottom = lineBottom;
      this.lineTop = lineTop;
      this.tvContent = tvContent;
      this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
