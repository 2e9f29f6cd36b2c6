/*
 * Looks up three TextViews under a LinearLayout root from dialog_personal_modify and keeps them in
 * final fields. inflate always inflates without attaching, adds the root to parent itself when
 * asked, and then hands the root to bind. bind finds each view by id and builds the instance, or
 * throws naming the first id it could not find.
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

/** Binding for the dialog_personal_modify layout. */
public final class DialogPersonalModifyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvChangeCover;

  @NonNull
  public final android.widget.TextView tvEditProfile;

  private DialogPersonalModifyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvChangeCover, @NonNull android.widget.TextView tvEditProfile) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChangeCover = tvChangeCover;
    this.tvEditProfile = tvEditProfile;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_personal_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalModifyBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was missing. For
    // example, if tv_change_cover is absent, tv_cancel is found first and the message names
    // tv_change_cover.
    missingId: {
      id = R.id.tv_cancel;
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      android.widget.TextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      android.widget.TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new DialogPersonalModifyBinding((android.widget.LinearLayout) rootView, tvCancel, tvChangeCover, tvEditProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
