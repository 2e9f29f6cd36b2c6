/*
 * Holds typed references to the views of one dialog layout, so callers avoid repeated id lookups.
 * The static bind looks up each required child under the given root in a fixed order. At the first
 * one that is absent it stops and throws, naming that id's resource. Only when all eight are found
 * does it build the binding, casting the root itself to a LinearLayout. getRoot hands that root
 * back to satisfy the ViewBinding contract.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for third_works_dialog.xml, in the shape its callers build and read. */
public final class ThirdWorksDialogBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView btnSubmit;
   @NonNull
   public final android.widget.ImageView ivClose;
   @NonNull
   public final android.widget.ImageView ivEmpty;
   @NonNull
   public final android.widget.LinearLayout llEmpty;
   @NonNull
   public final com.netease.kolcommon.widget.PageLoadRecyclerView rvWork;
   @NonNull
   public final android.widget.TextView tvHint;
   @NonNull
   public final android.widget.TextView tvLoading;
   @NonNull
   public final android.widget.TextView tvSubtitle;

   /**
    * Stores the views exactly as given and does no lookups or null checks of its own, so bind is
    * the path that guarantees every view is present.
    */
   public ThirdWorksDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnSubmit, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivEmpty, @NonNull android.widget.LinearLayout llEmpty, @NonNull com.netease.kolcommon.widget.PageLoadRecyclerView rvWork, @NonNull android.widget.TextView tvHint, @NonNull android.widget.TextView tvLoading, @NonNull android.widget.TextView tvSubtitle) {
      this.rootView = rootView;
      this.btnSubmit = btnSubmit;
      this.ivClose = ivClose;
      this.ivEmpty = ivEmpty;
      this.llEmpty = llEmpty;
      this.rvWork = rvWork;
      this.tvHint = tvHint;
      this.tvLoading = tvLoading;
      this.tvSubtitle = tvSubtitle;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ThirdWorksDialogBinding bind(@NonNull View rootView) {
      // id always holds the id currently being looked up, so after a break it names exactly the
      // missing view; the initial 0 is overwritten before any break can happen.
      int id = 0;
      // The labeled block gives one early exit. Each failed lookup breaks out of it to the shared
      // error path below, instead of repeating the throw eight times.
      missingId: {
         id = R.id.btn_submit;
         android.widget.TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
         if (btnSubmit == null) {
            break missingId;
         }
         id = R.id.ivClose;
         android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
         if (ivClose == null) {
            break missingId;
         }
         id = R.id.ivEmpty;
         android.widget.ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
         if (ivEmpty == null) {
            break missingId;
         }
         id = R.id.llEmpty;
         android.widget.LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
         if (llEmpty == null) {
            break missingId;
         }
         id = R.id.rvWork;
         com.netease.kolcommon.widget.PageLoadRecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
         if (rvWork == null) {
            break missingId;
         }
         id = R.id.tvHint;
         android.widget.TextView tvHint = ViewBindings.findChildViewById(rootView, id);
         if (tvHint == null) {
            break missingId;
         }
         id = R.id.tv_loading;
         android.widget.TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
         if (tvLoading == null) {
            break missingId;
         }
         id = R.id.tvSubtitle;
         android.widget.TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
         if (tvSubtitle == null) {
            break missingId;
         }
         // Reached only when every lookup succeeded. The cast assumes the layout's root is a
         // LinearLayout; any other root type would throw ClassCastException here.
         return new ThirdWorksDialogBinding((android.widget.LinearLayout) rootView, btnSubmit, ivClose, ivEmpty, llEmpty, rvWork, tvHint, tvLoading, tvSubtitle);
      }
      // Example: if rvWork is absent, id still equals R.id.rvWork, so the exception message
      // carries that id's full resource name.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
