/*
 * Holds the views of the work snapshot screen: back and icon images, the snapshot and work images,
 * and text views for file name, secret, date, point, relevance, category and the change image,
 * delete and submit actions. All sixteen are passed to the constructor already found, since no
 * inflate or bind exists here, and getRoot returns the root LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_work_snapshot_activity.xml, in the shape its callers build and read. */
public final class SnapshotBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivIcon;
   @NonNull
   public final android.widget.ImageView ivSnapshot;
   @NonNull
   public final android.widget.ImageView ivWork;
   /**
    * Typed as a TextView despite its name, so callers treat it as text, not as a divider view.
    */
   @NonNull
   public final android.widget.TextView lineSecret;
   /**
    * The three action texts below, change image, delete and submit, are the views callers attach
    * clicks to.
    */
   @NonNull
   public final android.widget.TextView tvChangeImage;
   @NonNull
   public final android.widget.TextView tvDelete;
   @NonNull
   public final android.widget.TextView tvFileName;
   @NonNull
   public final android.widget.TextView tvSecret;
   @NonNull
   public final android.widget.TextView tvSubmit;
   @NonNull
   public final android.widget.TextView tvWork;
   @NonNull
   public final android.widget.TextView tvWorkDate;
   @NonNull
   public final android.widget.TextView tvWorkPoint;
   @NonNull
   public final android.widget.TextView tvWorkRelevance;
   @NonNull
   public final android.widget.TextView tvCategory;

   /**
    * Fifteen of the parameters share the ImageView or TextView type, so swapping two arguments
    * still compiles but binds the wrong view; argument order must match the field order.
    */
   public SnapshotBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.ImageView ivSnapshot, @NonNull android.widget.ImageView ivWork, @NonNull android.widget.TextView lineSecret, @NonNull android.widget.TextView tvChangeImage, @NonNull android.widget.TextView tvDelete, @NonNull android.widget.TextView tvFileName, @NonNull android.widget.TextView tvSecret, @NonNull android.widget.TextView tvSubmit, @NonNull android.widget.TextView tvWork, @NonNull android.widget.TextView tvWorkDate, @NonNull android.widget.TextView tvWorkPoint, @NonNull android.widget.TextView tvWorkRelevance, @NonNull android.widget.TextView tvCategory) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.ivIcon = ivIcon;
      this.ivSnapshot = ivSnapshot;
      this.ivWork = ivWork;
      this.lineSecret = lineSecret;
      this.tvChangeImage = tvChangeImage;
      this.tvDelete = tvDelete;
      this.tvFileName = tvFileName;
      this.tvSecret = tvSecret;
      this.tvSubmit = tvSubmit;
      this.tvWork = tvWork;
      this.tvWorkDate = tvWorkDate;
      this.tvWorkPoint = tvWorkPoint;
      this.tvWorkRelevance = tvWorkRelevance;
      this.tvCategory = tvCategory;
   }

   /**
    * Declared as LinearLayout, narrower than the View the ViewBinding interface asks for, so
    * callers get the root layout without a cast.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
