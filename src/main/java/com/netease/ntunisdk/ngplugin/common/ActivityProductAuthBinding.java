/*
 * Inflates or wraps the activity_product_auth layout, whose root is a LinearLayout, and exposes
 * eleven child views as final fields. The inflate overloads end in bind, which looks each child up
 * by ID in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. scrollView and blurView are typed as plain
 * View, so any view class under those IDs is accepted.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the activity_product_auth layout. */
public final class ActivityProductAuthBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.view.View scrollView;

  @NonNull
  public final android.widget.LinearLayout llAuthIntro;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAdd;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.FrameLayout flBottom;

  @NonNull
  public final android.view.View blurView;

  /**
   * Private, so every instance comes from bind with every view already checked non-null.
   */
  private ActivityProductAuthBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.view.View scrollView, @NonNull android.widget.LinearLayout llAuthIntro, @NonNull androidx.recyclerview.widget.RecyclerView rvData, @NonNull androidx.constraintlayout.widget.ConstraintLayout clAdd, @NonNull android.widget.TextView tvHint, @NonNull android.widget.TextView btnSubmit, @NonNull android.widget.ImageView ivProduct, @NonNull android.widget.TextView tvName, @NonNull android.widget.FrameLayout flBottom, @NonNull android.view.View blurView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.llAuthIntro = llAuthIntro;
    this.rvData = rvData;
    this.clAdd = clAdd;
    this.tvHint = tvHint;
    this.btnSubmit = btnSubmit;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.flBottom = flBottom;
    this.blurView = blurView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root takes layout params from it, but attaches it separately;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_product_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAuthBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Example: if tv_hint is absent, id still holds R.id.tv_hint when the block is left, so the
    // message is the fixed prefix followed by the resource name, such as <package>:id/tv_hint;
    // views after it are not searched.
    missingId: {
      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Declared as View, so this lookup only needs the ID to exist and its class is not checked.
      android.view.View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ll_auth_intro;
      android.widget.LinearLayout llAuthIntro = ViewBindings.findChildViewById(rootView, id);
      if (llAuthIntro == null) {
        break missingId;
      }

      id = R.id.rv_data;
      androidx.recyclerview.widget.RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.cl_add;
      androidx.constraintlayout.widget.ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      android.widget.TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      android.widget.TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_product;
      android.widget.ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      android.widget.FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.blur_view;
      // Also declared as View, so any view class under blur_view passes.
      android.view.View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a ViewGroup root of
      // another class throws ClassCastException here rather than the missing-ID exception.
      return new ActivityProductAuthBinding((android.widget.LinearLayout) rootView, ivBack, scrollView, llAuthIntro, rvData, clAdd, tvHint, btnSubmit, ivProduct, tvName, flBottom, blurView);
    }
    // getResourceName throws Resources.NotFoundException when the ID has no resource name, which
    // then replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
