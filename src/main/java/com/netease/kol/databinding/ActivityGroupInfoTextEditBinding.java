/*
 * A view binding for the group-info text-edit layout. inflate turns the layout into a view tree,
 * and bind looks up nine child views by id and fails fast if any is absent. It then wraps them,
 * with the LinearLayout root, in one immutable holder. Both inflate overloads end in bind, and
 * only bind calls the private constructor, so every instance has all its fields set.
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

/** Binding for the activity_group_info_text_edit layout. */
public final class ActivityGroupInfoTextEditBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etBrief;

  @NonNull
  public final android.widget.EditText etNickName;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llBrief;

  @NonNull
  public final android.widget.LinearLayout llNickName;

  @NonNull
  public final android.widget.TextView tvBriefCount;

  @NonNull
  public final android.widget.TextView tvNickNameCount;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ActivityGroupInfoTextEditBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etBrief, @NonNull android.widget.EditText etNickName, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llBrief, @NonNull android.widget.LinearLayout llNickName, @NonNull android.widget.TextView tvBriefCount, @NonNull android.widget.TextView tvNickNameCount, @NonNull android.widget.TextView tvSave, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.etBrief = etBrief;
    this.etNickName = etNickName;
    this.ivBack = ivBack;
    this.llBrief = llBrief;
    this.llNickName = llNickName;
    this.tvBriefCount = tvBriefCount;
    this.tvNickNameCount = tvNickNameCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. It passes parent only so the root's layout params
    // are built for that container; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_group_info_text_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoTextEditBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup records its id first, so breaking out of the block leaves id holding the first
    // view not found. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.et_brief;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      android.widget.EditText etBrief = ViewBindings.findChildViewById(rootView, id);
      if (etBrief == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      android.widget.EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_brief;
      android.widget.LinearLayout llBrief = ViewBindings.findChildViewById(rootView, id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      android.widget.LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.tv_brief_count;
      android.widget.TextView tvBriefCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_count;
      android.widget.TextView tvNickNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      android.widget.TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGroupInfoTextEditBinding((android.widget.LinearLayout) rootView, etBrief, etNickName, ivBack, llBrief, llNickName, tvBriefCount, tvNickNameCount, tvSave, tvTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
