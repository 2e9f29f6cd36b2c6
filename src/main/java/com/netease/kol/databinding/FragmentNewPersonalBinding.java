/*
 * Binds the fragment_new_personal layout with view binding rather than data binding: a
 * LinearLayout root and 26 required child views are found once and kept in final fields. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by ID in a fixed
 * order and either returns a complete binding or throws naming the first ID it could not find, so
 * a returned instance never holds a null view.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** Binding for the fragment_new_personal layout. */
public final class FragmentNewPersonalBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot; bind casts the view it
   * receives to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMyHint;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlatform;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserAuth;

  @NonNull
  public final android.widget.ImageView ivPersonalBack;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAuth;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.TextView tvChuangaiGrade;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserIntroduce;

  @NonNull
  public final android.widget.TextView tvJoinCount;

  @NonNull
  public final android.widget.TextView tvMaterialCount;

  @NonNull
  public final android.widget.TextView tvPraiseCount;

  @NonNull
  public final android.widget.ImageView ivUserBadge;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.view.View viewCover;

  @NonNull
  public final com.netease.kol.view.FlowLayout flUserLabel;

  @NonNull
  public final android.view.View topCover;

  @NonNull
  public final android.widget.TextView tvMedia;

  @NonNull
  public final android.widget.LinearLayout llBlock;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMedia;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  /**
   * Private, so instances come only from bind; this parameter order must match the argument order
   * of the constructor call at the end of bind, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private FragmentNewPersonalBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clMyHint, @NonNull androidx.recyclerview.widget.RecyclerView rvPlatform, @NonNull androidx.recyclerview.widget.RecyclerView rvUserAuth, @NonNull android.widget.ImageView ivPersonalBack, @NonNull android.widget.ImageView ivUserHead, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull android.widget.ImageView ivEdit, @NonNull androidx.constraintlayout.widget.ConstraintLayout clAuth, @NonNull android.widget.ImageView ivRight, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull android.widget.TextView tvChuangaiGrade, @NonNull android.widget.TextView tvUserName, @NonNull android.widget.TextView tvUserIntroduce, @NonNull android.widget.TextView tvJoinCount, @NonNull android.widget.TextView tvMaterialCount, @NonNull android.widget.TextView tvPraiseCount, @NonNull android.widget.ImageView ivUserBadge, @NonNull android.widget.ImageView ivTopBg, @NonNull android.view.View viewCover, @NonNull com.netease.kol.view.FlowLayout flUserLabel, @NonNull android.view.View topCover, @NonNull android.widget.TextView tvMedia, @NonNull android.widget.LinearLayout llBlock, @NonNull androidx.constraintlayout.widget.ConstraintLayout clMedia, @NonNull android.widget.LinearLayout llContainer) {
    this.rootView = rootView;
    this.clMyHint = clMyHint;
    this.rvPlatform = rvPlatform;
    this.rvUserAuth = rvUserAuth;
    this.ivPersonalBack = ivPersonalBack;
    this.ivUserHead = ivUserHead;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.ivEdit = ivEdit;
    this.clAuth = clAuth;
    this.ivRight = ivRight;
    this.appBar = appBar;
    this.tvChuangaiGrade = tvChuangaiGrade;
    this.tvUserName = tvUserName;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvJoinCount = tvJoinCount;
    this.tvMaterialCount = tvMaterialCount;
    this.tvPraiseCount = tvPraiseCount;
    this.ivUserBadge = ivUserBadge;
    this.ivTopBg = ivTopBg;
    this.viewCover = viewCover;
    this.flUserLabel = flUserLabel;
    this.topCover = topCover;
    this.tvMedia = tvMedia;
    this.llBlock = llBlock;
    this.clMedia = clMedia;
    this.llContainer = llContainer;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than ViewBinding's View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no container layout parameters until it
   * is added to one.
   */
  @NonNull
  public static FragmentNewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout
   * parameters, then appends the root with addView; attachToParent true therefore needs a non-null
   * parent or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentNewPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all 26 children are found; for example, a layout missing only
   * tv_media passes 22 lookups and then fails on tv_media.
   */
  @NonNull
  public static FragmentNewPersonalBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each failed lookup jumps out of this labelled block to the error path; id is set before
    // every lookup, so after break it still holds the failing ID. The String missingId declared
    // later does not clash with the label, since labels have their own namespace.
    missingId: {
      id = R.id.cl_my_hint;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // ID is absent; a view of another class under this ID throws ClassCastException at the
      // assignment instead of reaching the null check.
      androidx.constraintlayout.widget.ConstraintLayout clMyHint = ViewBindings.findChildViewById(rootView, id);
      if (clMyHint == null) {
        // Leaving here skips all later lookups, so only the first missing ID is reported even when
        // several are absent.
        break missingId;
      }

      id = R.id.rv_platform;
      androidx.recyclerview.widget.RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.rv_user_auth;
      androidx.recyclerview.widget.RecyclerView rvUserAuth = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAuth == null) {
        break missingId;
      }

      id = R.id.iv_personal_back;
      android.widget.ImageView ivPersonalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalBack == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      android.widget.ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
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

      id = R.id.iv_edit;
      android.widget.ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.cl_auth;
      androidx.constraintlayout.widget.ConstraintLayout clAuth = ViewBindings.findChildViewById(rootView, id);
      if (clAuth == null) {
        break missingId;
      }

      id = R.id.iv_right;
      android.widget.ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.app_bar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tv_chuangai_grade;
      android.widget.TextView tvChuangaiGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangaiGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_introduce;
      android.widget.TextView tvUserIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      android.widget.TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      android.widget.TextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      android.widget.TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.iv_user_badge;
      android.widget.ImageView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      android.widget.ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.view_cover;
      android.view.View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.fl_user_label;
      com.netease.kol.view.FlowLayout flUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (flUserLabel == null) {
        break missingId;
      }

      id = R.id.top_cover;
      android.view.View topCover = ViewBindings.findChildViewById(rootView, id);
      if (topCover == null) {
        break missingId;
      }

      id = R.id.tv_media;
      android.widget.TextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.ll_block;
      android.widget.LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.cl_media;
      androidx.constraintlayout.widget.ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.ll_container;
      android.widget.LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new FragmentNewPersonalBinding((android.widget.LinearLayout) rootView, clMyHint, rvPlatform, rvUserAuth, ivPersonalBack, ivUserHead, viewPager, tabLayout, ivEdit, clAuth, ivRight, appBar, tvChuangaiGrade, tvUserName, tvUserIntroduce, tvJoinCount, tvMaterialCount, tvPraiseCount, ivUserBadge, ivTopBg, viewCover, flUserLabel, topCover, tvMedia, llBlock, clMedia, llContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // If cl_my_hint is the first absent view, the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
