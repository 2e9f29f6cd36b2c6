/*
 * View binding for a media file row. inflate builds the row from its layout and passes the root to
 * bind. bind finds the icon, action, uploading and name children by id, and stops at the first one
 * that is missing. That failure is reported as a NullPointerException naming the missing resource.
 * When every child is found, it returns a binding holding the root and the four children.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for media_item.xml, in the shape its callers build and read. */
public final class MediaItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivDocIcon;
   @NonNull
   public final android.widget.LinearLayout llAction;
   @NonNull
   public final android.widget.LinearLayout llUploading;
   @NonNull
   public final android.widget.TextView tvName;

   public MediaItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivDocIcon, @NonNull android.widget.LinearLayout llAction, @NonNull android.widget.LinearLayout llUploading, @NonNull android.widget.TextView tvName) {
      this.rootView = rootView;
      this.ivDocIcon = ivDocIcon;
      this.llAction = llAction;
      this.llUploading = llUploading;
      this.tvName = tvName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      return inflate(inflater, parent, false);
   }

   @NonNull
   public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached. Adding it by hand afterward keeps the returned
      // view as the row root rather than the parent. With attachToParent true, the parent must not
      // be null.
      View root = inflater.inflate(R.layout.media_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MediaItemBinding bind(@NonNull View rootView) {
      // Holds the id of the child currently being looked up, so a failed lookup can name it after
      // the block.
      int id = 0;
      // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
      // error path with id still set to the missing child.
      missingId: {
         id = R.id.iv_doc_icon;
         android.widget.ImageView ivDocIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivDocIcon == null) {
            break missingId;
         }
         id = R.id.ll_action;
         android.widget.LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
         if (llAction == null) {
            break missingId;
         }
         id = R.id.ll_uploading;
         android.widget.LinearLayout llUploading = ViewBindings.findChildViewById(rootView, id);
         if (llUploading == null) {
            break missingId;
         }
         id = R.id.tvName;
         android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
            break missingId;
         }
         // The cast assumes the root passed to bind is the layout's LinearLayout.
         return new MediaItemBinding((android.widget.LinearLayout) rootView, ivDocIcon, llAction, llUploading, tvName);
      }
      // For example, if ll_uploading is absent, the first two lookups succeed, id is left at
      // R.id.ll_uploading, and that full resource name appears in the message.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
