/*
 * Binds the item_filter_text layout: an indicator view, a selection image and a text view under a
 * FrameLayout root. inflate builds the tree and calls bind. bind looks up the children by ID,
 * throws for the first one that is absent, and stores the root both as rootView and as llRoot.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemFilterTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View, no cast, so any view type works at the indicatorIcon ID.
   */
  @NonNull
  public final View indicatorIcon;

  @NonNull
  public final ImageView ivSelect2;

  /**
   * Same object as rootView; its name starts with ll although its type is FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView tvText;

  private ItemFilterTextBinding(@NonNull FrameLayout rootView, @NonNull View indicatorIcon,
      @NonNull ImageView ivSelect2, @NonNull FrameLayout llRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.indicatorIcon = indicatorIcon;
    this.ivSelect2 = ivSelect2;
    this.llRoot = llRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTextBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before its null check; if tv_text is the first absent view, id is
    // R.id.tv_text at the throw.
    missingId: {
      id = R.id.indicatorIcon;
      View indicatorIcon = rootView.findViewById(id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = (ImageView) rootView.findViewById(id);
      if (ivSelect2 == null) {
        break missingId;
      }

      // Taken between the lookups; a root that is not a FrameLayout throws ClassCastException
      // before tv_text is checked.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemFilterTextBinding((FrameLayout) rootView, indicatorIcon, ivSelect2, llRoot,
          tvText);
    }
    // The ID is resolved to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
