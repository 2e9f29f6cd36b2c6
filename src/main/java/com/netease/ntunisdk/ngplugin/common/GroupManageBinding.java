/*
 * Holds the root ConstraintLayout and five child views of the group-manage sheet, so
 * GroupManageSheetFragment can reach them as fields after one lookup pass. There is no inflate or
 * bind method here. The fragment looks up each view, checks it for null and only then calls the
 * constructor, so every field is set once and never reassigned.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_confirm_dialog_fragment_00c9.xml, in the shape its callers build and read. */
public final class GroupManageBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.widget.ImageView ivClose;
   @NonNull
   public final android.widget.LinearLayout backOption;
   @NonNull
   public final android.widget.LinearLayout confirmOption;
   @NonNull
   public final android.widget.LinearLayout closeOption;
   @NonNull
   public final android.widget.LinearLayout saveOption;

   /**
    * Stores the arguments as given and does no lookup or null check itself, so callers must pass
    * views they have already found in the inflated sheet.
    */
   public GroupManageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.LinearLayout backOption, @NonNull android.widget.LinearLayout confirmOption, @NonNull android.widget.LinearLayout closeOption, @NonNull android.widget.LinearLayout saveOption) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.backOption = backOption;
      this.confirmOption = confirmOption;
      this.closeOption = closeOption;
      this.saveOption = saveOption;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
