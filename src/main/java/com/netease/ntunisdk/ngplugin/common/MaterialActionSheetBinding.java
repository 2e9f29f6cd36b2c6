/*
 * Holds the views of a material action sheet: a root linear layout, a report row, and text views
 * for share, collect, delete and edit. Callers must look up each view and pass it to the
 * constructor, which only stores them. getRoot hands back the root so the sheet can use it as its
 * content view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_material_action_sheet.xml, in the shape its callers build and read. */
public final class MaterialActionSheetBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.LinearLayout reportView;
   @NonNull
   public final android.widget.TextView shareView;
   @NonNull
   public final android.widget.TextView collectView;
   @NonNull
   public final android.widget.TextView deleteView;
   @NonNull
   public final android.widget.TextView editView;

   /**
    * Each argument is kept exactly as passed. Nothing here finds, checks or inflates views.
    */
   public MaterialActionSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout reportView, @NonNull android.widget.TextView shareView, @NonNull android.widget.TextView collectView, @NonNull android.widget.TextView deleteView, @NonNull android.widget.TextView editView) {
      this.rootView = rootView;
      this.reportView = reportView;
      this.shareView = shareView;
      this.collectView = collectView;
      this.deleteView = deleteView;
      this.editView = editView;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      // Returns the same root object on every call.
      return this.rootView;
   }

}
