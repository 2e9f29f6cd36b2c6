/*
 * Binds the activity_material_upload layout under a ConstraintLayout root: an edit text, an add
 * frame, cover and delete images, an image list, a progress bar and several labels. Inflation
 * always ends in bind. bind tries the sixteen child ids in a fixed order and throws a
 * NullPointerException naming the first one not found, so a returned binding holds only non-null
 * views. The private constructor sets each final field once, and the root is exposed through
 * getRoot.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityMaterialUploadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored apart from the looked-up children and never checked by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final Guideline line;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTips;

  /**
   * Reached only from bind, once all sixteen lookups returned non-null views.
   */
  private ActivityMaterialUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull FrameLayout flAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivDel, @NonNull Guideline line,
      @NonNull LinearLayout llSubmit, @NonNull ProgressBar pb, @NonNull RecyclerView rvImage,
      @NonNull TextView tvChangeCover, @NonNull TextView tvGameName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flAdd = flAdd;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.line = line;
    this.llSubmit = llSubmit;
    this.pb = pb;
    this.rvImage = rvImage;
    this.tvChangeCover = tvChangeCover;
    this.tvGameName = tvGameName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUploadTips = tvUploadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the result is detached and its root gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityMaterialUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself, not the
    // parent; the root is then added by hand when asked.
    View root = inflater.inflate(R.layout.activity_material_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found by findViewById on rootView, which searches rootView and all its
   * descendants, so the views need not be direct children.
   */
  @NonNull
  public static ActivityMaterialUploadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id still set to that lookup's id; for example, if only
    // tv_upload_tips is missing, fifteen lookups pass and the message names tv_upload_tips.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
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

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      TextView tvChangeCover = rootView.findViewById(id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = rootView.findViewById(id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a different root type throws ClassCastException after
      // all lookups have passed.
      return new ActivityMaterialUploadBinding((ConstraintLayout) rootView, etContent, flAdd,
          ivBack, ivCover, ivDel, line, llSubmit, pb, rvImage, tvChangeCover, tvGameName, tvSubmit,
          tvTime, tvTips, tvTitle, tvUploadTips);
    }
    // The name is looked up only on failure, so the success path never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
