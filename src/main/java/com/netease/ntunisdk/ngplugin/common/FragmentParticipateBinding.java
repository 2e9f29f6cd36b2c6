/*
 * Provides typed access to the ImageView, RecyclerView and TextView children of the
 * fragment_participate layout. inflate builds the layout and delegates to bind, which resolves the
 * three IDs in order and throws on the first absent one. The private constructor is reached only
 * when all three are found.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the fragment_participate layout. */
public final class FragmentParticipateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivParticipateBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParticipate;

  @NonNull
  public final android.widget.TextView tvEmptyParticipate;

  private FragmentParticipateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivParticipateBack, @NonNull androidx.recyclerview.widget.RecyclerView rvParticipate, @NonNull android.widget.TextView tvEmptyParticipate) {
    this.rootView = rootView;
    this.ivParticipateBack = ivParticipateBack;
    this.rvParticipate = rvParticipate;
    this.tvEmptyParticipate = tvEmptyParticipate;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipateBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // If iv_participate_back and rv_participate are found but tv_empty_participate is not, the
    // third break leaves id at R.id.tv_empty_participate and the message names that view.
    missingId: {
      id = R.id.iv_participate_back;
      android.widget.ImageView ivParticipateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipateBack == null) {
        break missingId;
      }

      id = R.id.rv_participate;
      androidx.recyclerview.widget.RecyclerView rvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipate == null) {
        break missingId;
      }

      id = R.id.tv_empty_participate;
      android.widget.TextView tvEmptyParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyParticipate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentParticipateBinding((android.widget.LinearLayout) rootView, ivParticipateBack, rvParticipate, tvEmptyParticipate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
