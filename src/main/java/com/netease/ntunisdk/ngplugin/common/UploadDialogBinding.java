/*
 * Holds the eight views of the upload dialog for callers that build it by hand. The binding is
 * built only through its constructor, which receives each view, and getRoot returns the
 * LinearLayout root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_upload_material_dialog.xml, in the shape its callers build and read. */
public final class UploadDialogBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivClose;
   @NonNull
   public final android.widget.LinearLayout uploadListLayout;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvUploads;
   @NonNull
   public final android.widget.TextView tvCancel;
   /**
    * tvImageUpload, tvVideoUpload and tvAudioUpload are separate TextViews, one per media type,
    * each set up independently.
    */
   @NonNull
   public final android.widget.TextView tvImageUpload;
   @NonNull
   public final android.widget.TextView tvVideoUpload;
   @NonNull
   public final android.widget.TextView tvAudioUpload;

   /**
    * Four TextViews in a row end the list, so passing cancel, image, video and audio in the wrong
    * order compiles and mislabels them.
    */
   public UploadDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.LinearLayout uploadListLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvUploads, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvImageUpload, @NonNull android.widget.TextView tvVideoUpload, @NonNull android.widget.TextView tvAudioUpload) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.uploadListLayout = uploadListLayout;
      this.rvUploads = rvUploads;
      this.tvCancel = tvCancel;
      this.tvImageUpload = tvImageUpload;
      this.tvVideoUpload = tvVideoUpload;
      this.tvAudioUpload = tvAudioUpload;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
