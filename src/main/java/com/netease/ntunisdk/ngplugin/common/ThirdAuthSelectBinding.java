/*
 * Holds the views of the third-party auth selection dialog. It has no inflate or bind factory, so
 * callers pass the found views to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_third_auth_select_dialog.xml, in the shape its callers build and read. */
public final class ThirdAuthSelectBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final android.widget.FrameLayout flContainer;
   @NonNull
   public final android.widget.LinearLayout llPlatforms;
   @NonNull
   public final android.widget.LinearLayout llNoPlt;
   /**
    * Two separate lists, one for authorized and one for unauthorized platforms. They share no
    * adapter or data here.
    */
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvHasAuth;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvNoAuth;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final android.widget.TextView tvAction;

   /**
    * Stores all eight references as given. The two RecyclerViews have the same type, so swapping
    * those arguments would compile and bind each list to the other's view.
    */
   public ThirdAuthSelectBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout flContainer, @NonNull android.widget.LinearLayout llPlatforms, @NonNull android.widget.LinearLayout llNoPlt, @NonNull androidx.recyclerview.widget.RecyclerView rvHasAuth, @NonNull androidx.recyclerview.widget.RecyclerView rvNoAuth, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.widget.TextView tvAction) {
      this.rootView = rootView;
      this.flContainer = flContainer;
      this.llPlatforms = llPlatforms;
      this.llNoPlt = llNoPlt;
      this.rvHasAuth = rvHasAuth;
      this.rvNoAuth = rvNoAuth;
      this.scrollView = scrollView;
      this.tvAction = tvAction;
   }

   /**
    * Returns the FrameLayout passed to the constructor, unchanged.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
