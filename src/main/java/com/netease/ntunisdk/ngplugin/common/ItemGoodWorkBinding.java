/*
 * Holds the views of one good-work entry on a LinearLayout root. These are a cover image and eight
 * TextViews: title, status, data status, work creation, upload time, two snapshot texts and an
 * appeal text. The constructor copies each argument into a public final field and getRoot returns
 * the root. With no factory, callers find and pass all ten views.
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
public final class ItemGoodWorkBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivCover;
   @NonNull
   public final android.widget.TextView tvAppeal;
   @NonNull
   public final android.widget.TextView tvCheckSnapshot;
   @NonNull
   public final android.widget.TextView tvDataStatus;
   @NonNull
   public final android.widget.TextView tvWorkCreate;
   @NonNull
   public final android.widget.TextView tvStatus;
   @NonNull
   public final android.widget.TextView tvTitle;
   @NonNull
   public final android.widget.TextView tvUploadSnapshot;
   @NonNull
   public final android.widget.TextView tvUploadTime;

   /**
    * Eight TextView parameters in a row mean a swapped pair still compiles, so keep the call in
    * field order.
    */
   public ItemGoodWorkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivCover, @NonNull android.widget.TextView tvAppeal, @NonNull android.widget.TextView tvCheckSnapshot, @NonNull android.widget.TextView tvDataStatus, @NonNull android.widget.TextView tvWorkCreate, @NonNull android.widget.TextView tvStatus, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvUploadSnapshot, @NonNull android.widget.TextView tvUploadTime) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.tvAppeal = tvAppeal;
      this.tvCheckSnapshot = tvCheckSnapshot;
      this.tvDataStatus = tvDataStatus;
      this.tvWorkCreate = tvWorkCreate;
      this.tvStatus = tvStatus;
      this.tvTitle = tvTitle;
      this.tvUploadSnapshot = tvUploadSnapshot;
      this.tvUploadTime = tvUploadTime;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
