/*
 * Holds the views of one page layout as final fields, so callers reach them without lookups: a
 * linear root containing a container, image, rounded icon, paging recycler list and title. getRoot
 * returns that linear root, which is the view a host attaches.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kolcommon.widget.PageLoadRecyclerView;

public final class PageLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ImageView image;
   @NonNull
   public final RoundImageView icon;
   @NonNull
   public final PageLoadRecyclerView recycler;
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView title;

   /**
    * No checks are made here; each view is stored as passed, so callers must supply non-null views
    * that match the annotations.
    */
   public PageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull RoundImageView icon, @NonNull PageLoadRecyclerView recycler, @NonNull TextView title) {
      super();
      this.rootView = rootView;
      this.container = container;
      this.image = image;
      this.icon = icon;
      this.recycler = recycler;
      this.title = title;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
