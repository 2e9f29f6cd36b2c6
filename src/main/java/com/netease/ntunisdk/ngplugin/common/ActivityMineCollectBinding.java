/*
 * View binding for the activity_mine_collect layout, whose root must be a LinearLayout. inflate
 * builds the layout and calls bind. bind looks up four child views in the order view_pager,
 * tab_layout, iv_back, banner and throws a NullPointerException naming the first one missing. Each
 * view it finds is kept as a public final field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the activity_mine_collect layout. */
public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * Private: instances come only from bind, after all four lookups have returned a view.
   */
  private ActivityMineCollectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull android.widget.ImageView ivBack, @NonNull com.youth.banner.Banner banner) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.ivBack = ivBack;
    this.banner = banner;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's ID and skips the
    // return.
    missingId: {
      // Checked first, so if view_pager and banner are both missing, the message names view_pager.
      id = R.id.view_pager;
      // A view of another class under this ID fails the assignment with ClassCastException instead
      // of the missing-view error.
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.banner;
      // Must be a com.youth.banner.Banner for the assignment to succeed.
      com.youth.banner.Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout.
      return new ActivityMineCollectBinding((android.widget.LinearLayout) rootView, viewPager, tabLayout, ivBack, banner);
    }
    // getResourceName gives the package:type/entry name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
