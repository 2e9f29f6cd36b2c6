/*
 * View binding for a submit screen. Its constructor stores the root FrameLayout and fourteen child
 * views: a blur view, three frames, a back icon, three work sections, a scroll view, four lists
 * and a submit text. It only stores what it is given, so whoever builds it must find each view and
 * pass it in. getRoot then returns the stored root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_product_submit_data_activity.xml, in the shape its callers build and read. */
public final class MainBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   /**
    * RealtimeBlurView, from the mmin18 widget library, draws a blurred copy of the content behind
    * it.
    */
   @NonNull
   public final com.github.mmin18.widget.RealtimeBlurView blurView;
   @NonNull
   public final android.widget.FrameLayout flAddFile;
   @NonNull
   public final android.widget.FrameLayout flAddLink;
   @NonNull
   public final android.widget.FrameLayout flBottom;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.LinearLayout llWorkFile;
   @NonNull
   public final android.widget.LinearLayout llWorkLink;
   @NonNull
   public final android.widget.LinearLayout llWorkSnapshot;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvFile;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvLink;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvLabel;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvSnapshot;
   @NonNull
   public final android.widget.TextView tvSubmit;

   public MainBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.github.mmin18.widget.RealtimeBlurView blurView, @NonNull android.widget.FrameLayout flAddFile, @NonNull android.widget.FrameLayout flAddLink, @NonNull android.widget.FrameLayout flBottom, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llWorkFile, @NonNull android.widget.LinearLayout llWorkLink, @NonNull android.widget.LinearLayout llWorkSnapshot, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull androidx.recyclerview.widget.RecyclerView rvFile, @NonNull androidx.recyclerview.widget.RecyclerView rvLink, @NonNull androidx.recyclerview.widget.RecyclerView rvLabel, @NonNull androidx.recyclerview.widget.RecyclerView rvSnapshot, @NonNull android.widget.TextView tvSubmit) {
      this.rootView = rootView;
      this.blurView = blurView;
      this.flAddFile = flAddFile;
      this.flAddLink = flAddLink;
      this.flBottom = flBottom;
      this.ivBack = ivBack;
      this.llWorkFile = llWorkFile;
      this.llWorkLink = llWorkLink;
      this.llWorkSnapshot = llWorkSnapshot;
      this.scrollView = scrollView;
      this.rvFile = rvFile;
      this.rvLink = rvLink;
      this.rvLabel = rvLabel;
      this.rvSnapshot = rvSnapshot;
      this.tvSubmit = tvSubmit;
   }

   /**
    * Returns the stored FrameLayout, so the root seen through ViewBinding is whatever view the
    * constructor received.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
