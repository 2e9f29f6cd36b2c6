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
  public final android.widget.TextView tvNickNameCount;

  @NonNull
  public final android.widget.TextView tvBriefCount;

  private ActivityGroupInfoTextEditBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvNickNameCount, @NonNull android.widget.TextView tvBriefCount) {
    this.rootView = rootView;
    this.tvNickNameCount = tvNickNameCount;
    this.tvBriefCount = tvBriefCount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_info_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoTextEditBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.tv_nick_name_count;
      android.widget.TextView tvNickNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameCount == null) {
        break missingId;
      }

      id = R.id.tv_brief_count;
      android.widget.TextView tvBriefCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefCount == null) {
        break missingId;
      }

      return new ActivityGroupInfoTextEditBinding((android.widget.LinearLayout) rootView, tvNickNameCount, tvBriefCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
