/*
 * Pairs the report-reason row's CheckBox root with the cbReason CheckBox. The constructor only
 * stores both, and getRoot returns rootView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_report_reason_adapter.xml, in the shape its callers build and read. */
public final class ItemReportReasonBinding implements ViewBinding {
   @NonNull
   public final android.widget.CheckBox rootView;
   @NonNull
   public final android.widget.CheckBox cbReason;

   /**
    * Stores both references as given. The caller decides whether root and cbReason are one view or
    * two.
    */
   public ItemReportReasonBinding(@NonNull android.widget.CheckBox rootView, @NonNull android.widget.CheckBox cbReason) {
      this.rootView = rootView;
      this.cbReason = cbReason;
   }

   @Override
   @NonNull
   public android.widget.CheckBox getRoot() {
      return this.rootView;
   }

}
