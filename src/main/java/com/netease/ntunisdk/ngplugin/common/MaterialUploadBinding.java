/*
 * Holds the views of a material upload screen. These are the root layout, title field, tip
 * container, back and cover images, submit container, progress bar, image list, and text views for
 * send, game name, progress, file name and title. The constructor only stores the given views, and
 * getRoot returns the root for the screen to attach.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_material_upload_activity.xml, in the shape its callers build and read. */
public final class MaterialUploadBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.widget.EditText etTitle;
   @NonNull
   public final android.widget.FrameLayout tvTip;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivCover;
   @NonNull
   public final android.widget.ImageView llFileInfo;
   @NonNull
   public final android.widget.LinearLayout btnSubmit;
   @NonNull
   public final android.widget.ProgressBar layoutProgress;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvImages;
   @NonNull
   public final android.widget.TextView btnSend;
   @NonNull
   public final android.widget.TextView tvGameName;
   @NonNull
   public final android.widget.TextView tvProgress;
   @NonNull
   public final android.widget.TextView tvFileName;
   @NonNull
   public final android.widget.TextView tvTitle;

   /**
    * All fourteen views are kept exactly as passed. The field types follow the argument types, so
    * each caller must pass a view of the declared class.
    */
   public MaterialUploadBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.EditText etTitle, @NonNull android.widget.FrameLayout tvTip, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivCover, @NonNull android.widget.ImageView llFileInfo, @NonNull android.widget.LinearLayout btnSubmit, @NonNull android.widget.ProgressBar layoutProgress, @NonNull androidx.recyclerview.widget.RecyclerView rvImages, @NonNull android.widget.TextView btnSend, @NonNull android.widget.TextView tvGameName, @NonNull android.widget.TextView tvProgress, @NonNull android.widget.TextView tvFileName, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.etTitle = etTitle;
      this.tvTip = tvTip;
      this.ivBack = ivBack;
      this.ivCover = ivCover;
      this.llFileInfo = llFileInfo;
      this.btnSubmit = btnSubmit;
      this.layoutProgress = layoutProgress;
      this.rvImages = rvImages;
      this.btnSend = btnSend;
      this.tvGameName = tvGameName;
      this.tvProgress = tvProgress;
      this.tvFileName = tvFileName;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      // Always returns the root stored by the constructor.
      return this.rootView;
   }

}
