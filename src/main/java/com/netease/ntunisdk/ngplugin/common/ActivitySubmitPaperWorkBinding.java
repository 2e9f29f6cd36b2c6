/*
 * Inflates or wraps the activity_submit_paper_work layout and exposes its LinearLayout root and
 * five child views. Both inflate overloads end in bind, which checks btn_submit, tv_delete,
 * iv_icon, recycler_view and iv_close in that order and stops at the first one missing, throwing
 * with its resource name. Only when all five are found does it cast the root and call the private
 * constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the activity_submit_paper_work layout. */
public final class ActivitySubmitPaperWorkBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivClose;

  private ActivitySubmitPaperWorkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnSubmit, @NonNull android.widget.TextView tvDelete, @NonNull android.widget.ImageView ivIcon, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.ImageView ivClose) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvDelete = tvDelete;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitPaperWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitPaperWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here leaves attaching to the check below, so parent only supplies layout params; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_submit_paper_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitPaperWorkBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Example: a root holding every view but iv_close passes the first four lookups, leaves the
    // block with id set to R.id.iv_close, and the exception names that ID.
    missingId: {
      id = R.id.btn_submit;
      android.widget.TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      android.widget.TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The recycler_view ID may appear in other layouts too, but this search covers only views
      // under this root, so a view from another screen is not matched.
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivitySubmitPaperWorkBinding((android.widget.LinearLayout) rootView, btnSubmit, tvDelete, ivIcon, recyclerView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
