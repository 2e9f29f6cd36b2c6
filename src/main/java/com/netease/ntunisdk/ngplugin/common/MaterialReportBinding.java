/*
 * Holds the views of a material report screen. These are the root constraint layout, a search
 * field, a back button, an empty-state container, a progress bar, suggestion and result lists, and
 * three text views. The constructor stores views the caller has found, and getRoot returns the
 * root for setContentView or a parent to attach.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_material_report_activity.xml, in the shape its callers build and read. */
public final class MaterialReportBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.widget.EditText searchEditText;
   @NonNull
   public final android.widget.ImageView backButton;
   @NonNull
   public final android.widget.LinearLayout emptyContainer;
   @NonNull
   public final android.widget.ProgressBar loadingProgress;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView suggestionList;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView resultList;
   @NonNull
   public final android.widget.TextView labelText;
   @NonNull
   public final android.widget.TextView subtitleText;
   @NonNull
   public final android.widget.TextView hintText;

   /**
    * The ten views are stored in argument order without lookup or checks. Swapping two arguments
    * of the same type, such as the two RecyclerViews, would silently cross their roles.
    */
   public MaterialReportBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.EditText searchEditText, @NonNull android.widget.ImageView backButton, @NonNull android.widget.LinearLayout emptyContainer, @NonNull android.widget.ProgressBar loadingProgress, @NonNull androidx.recyclerview.widget.RecyclerView suggestionList, @NonNull androidx.recyclerview.widget.RecyclerView resultList, @NonNull android.widget.TextView labelText, @NonNull android.widget.TextView subtitleText, @NonNull android.widget.TextView hintText) {
      this.rootView = rootView;
      this.searchEditText = searchEditText;
      this.backButton = backButton;
      this.emptyContainer = emptyContainer;
      this.loadingProgress = loadingProgress;
      this.suggestionList = suggestionList;
      this.resultList = resultList;
      this.labelText = labelText;
      this.subtitleText = subtitleText;
      this.hintText = hintText;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      // Always returns the root given to the constructor.
      return this.rootView;
   }

}
