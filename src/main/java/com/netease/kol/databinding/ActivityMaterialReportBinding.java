/*
 * Binds the activity_material_report layout into typed, non-null fields: an edit text, two
 * recycler views, a progress bar and several labels under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind checks each id in turn and throws, naming the first missing
 * one, so the private constructor only ever receives views that were found. No field aliases the
 * root; it is reachable only through getRoot.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ActivityMaterialReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout Guideline, looked up like any other view, so the layout must give it the id
   * line or bind fails.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvEtNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup succeeded, and each field is set once.
   */
  private ActivityMaterialReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull Guideline line,
      @NonNull LinearLayout llSubmit, @NonNull ProgressBar pb, @NonNull RecyclerView rvImg,
      @NonNull RecyclerView rvReason, @NonNull TextView tvEtNum, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.line = line;
    this.llSubmit = llSubmit;
    this.pb = pb;
    this.rvImg = rvImg;
    this.rvReason = rvReason;
    this.tvEtNum = tvEtNum;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build the root's layout params; attaching, if asked, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of checks decides the reported id: with et_content and iv_back present but line
    // absent, id equals R.id.line at the break and the message names line.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_et_num;
      TextView tvEtNum = rootView.findViewById(id);
      if (tvEtNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityMaterialReportBinding((ConstraintLayout) rootView, etContent, ivBack, line,
          llSubmit, pb, rvImg, rvReason, tvEtNum, tvSubmit, tvTips, tvTitle);
    }
    // Converts the failed id into its resource name for the exception message; reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
