/*
 * Inflates or wraps the activity_new_user_label layout and exposes its LinearLayout root and eight
 * child views as final fields. Either inflate overload ends in bind, which looks each child up by
 * ID in a fixed order. It builds the binding through the private constructor only when every
 * lookup succeeds, and otherwise throws once the first lookup comes back empty. The root is held
 * twice: as the private root returned by getRoot and as the public rootLayout field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the activity_new_user_label layout. */
public final class ActivityNewUserLabelBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView tvAddHint;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView secondaryList;

  @NonNull
  public final android.widget.TextView tvFinish;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityNewUserLabelBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.TextView subtitleText, @NonNull android.widget.TextView tvAddHint, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.recyclerview.widget.RecyclerView secondaryList, @NonNull android.widget.TextView tvFinish, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @NonNull com.google.android.material.tabs.TabLayout tabLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.subtitleText = subtitleText;
    this.tvAddHint = tvAddHint;
    this.recyclerView = recyclerView;
    this.secondaryList = secondaryList;
    this.tvFinish = tvFinish;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are not applied during inflation,
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here and the root is
    // added by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserLabelBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup sets id before searching, so leaving this block keeps the first missing view's
    // ID in id; the exception names only that one, even if later views are missing too.
    missingId: {
      // The root itself carries this ID, so it is taken as is.
      android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) rootView;

      id = R.id.iv_back;
      // findChildViewById searches only below the root, which is why the root's own view is taken
      // by the cast above instead of looked up. The result is cast to ImageView at this
      // assignment, so a view of another class under iv_back throws ClassCastException rather than
      // the missing-view exception.
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_add_hint;
      android.widget.TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      androidx.recyclerview.widget.RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      android.widget.TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.view_pager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityNewUserLabelBinding((android.widget.LinearLayout) rootView, rootLayout, ivBack, subtitleText, tvAddHint, recyclerView, secondaryList, tvFinish, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
