/*
 * Holds the views of the tabbed community search screen: the search field and its back, close and
 * action views, a tab strip with a ViewPager2 pager for results, history and hint lists with
 * delete controls, and LinearLayout containers for editing, history, empty and result states. All
 * seventeen are passed to the constructor already found, as no inflate or bind exists here, and
 * getRoot returns the root LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for activity_community_search.xml, in the shape its callers build and read. */
public final class TabbedSearchBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   /**
    * An AppCompatEditText, so callers get EditText behavior together with AppCompat styling
    * support.
    */
   @NonNull
   public final androidx.appcompat.widget.AppCompatEditText edSearch;
   /**
    * A Material Components TabLayout, the tab strip kept next to the viewpager field.
    */
   @NonNull
   public final com.google.android.material.tabs.TabLayout fragmentTab;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivClose;
   /**
    * The history delete icon; llDelete and tvDeleteAll are its companion views for removing
    * history entries.
    */
   @NonNull
   public final android.widget.ImageView ivHistoryDelete;
   @NonNull
   public final android.widget.LinearLayout llDelete;
   /**
    * The four containers below each hold one state of the screen, editing, empty, history and
    * result; which one is visible is set by callers.
    */
   @NonNull
   public final android.widget.LinearLayout llSearchEdit;
   @NonNull
   public final android.widget.LinearLayout llSearchEmpty;
   @NonNull
   public final android.widget.LinearLayout llSearchHistory;
   @NonNull
   public final android.widget.LinearLayout llSearchResult;
   /**
    * Two RecyclerViews of the same type, hints first and history second; their argument order in
    * the constructor must not be swapped.
    */
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvSearchHint;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;
   @NonNull
   public final android.widget.TextView tvDeleteAll;
   @NonNull
   public final android.widget.TextView tvDone;
   @NonNull
   public final android.widget.TextView tvSearchAction;
   /**
    * A ViewPager2, not the older ViewPager, so pages come from a RecyclerView.Adapter.
    */
   @NonNull
   public final androidx.viewpager2.widget.ViewPager2 viewpager;

   /**
    * Many parameters share a type, so swapping two arguments compiles but binds the wrong view;
    * order must match the fields.
    */
   public TabbedSearchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatEditText edSearch, @NonNull com.google.android.material.tabs.TabLayout fragmentTab, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivHistoryDelete, @NonNull android.widget.LinearLayout llDelete, @NonNull android.widget.LinearLayout llSearchEdit, @NonNull android.widget.LinearLayout llSearchEmpty, @NonNull android.widget.LinearLayout llSearchHistory, @NonNull android.widget.LinearLayout llSearchResult, @NonNull androidx.recyclerview.widget.RecyclerView rvSearchHint, @NonNull androidx.recyclerview.widget.RecyclerView rvSearchHistory, @NonNull android.widget.TextView tvDeleteAll, @NonNull android.widget.TextView tvDone, @NonNull android.widget.TextView tvSearchAction, @NonNull androidx.viewpager2.widget.ViewPager2 viewpager) {
      this.rootView = rootView;
      this.edSearch = edSearch;
      this.fragmentTab = fragmentTab;
      this.ivBack = ivBack;
      this.ivClose = ivClose;
      this.ivHistoryDelete = ivHistoryDelete;
      this.llDelete = llDelete;
      this.llSearchEdit = llSearchEdit;
      this.llSearchEmpty = llSearchEmpty;
      this.llSearchHistory = llSearchHistory;
      this.llSearchResult = llSearchResult;
      this.rvSearchHint = rvSearchHint;
      this.rvSearchHistory = rvSearchHistory;
      this.tvDeleteAll = tvDeleteAll;
      this.tvDone = tvDone;
      this.tvSearchAction = tvSearchAction;
      this.viewpager = viewpager;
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
