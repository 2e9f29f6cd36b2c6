/*
 * Plain view binding for item_apply_paper_filter. The root view is a FrameLayout and is stored
 * both as rootView and as flFilterPaper; one TextView is looked up by id under it. inflate always
 * inflates without attaching and then calls bind, adding the view to the parent itself when asked.
 * bind throws as soon as the text view is not found.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemApplyPaperFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFilterPaper;

  @NonNull
  public final TextView tvPaperFilterItem;

  private ItemApplyPaperFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFilterPaper, @NonNull TextView tvPaperFilterItem) {
    this.rootView = rootView;
    this.flFilterPaper = flFilterPaper;
    this.tvPaperFilterItem = tvPaperFilterItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPaperFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_apply_paper_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPaperFilterBinding bind(@NonNull View rootView) {
    // The root is reused rather than looked up; a root that is not a FrameLayout fails this cast
    // with ClassCastException.
    FrameLayout flFilterPaper = (FrameLayout) rootView;

    TextView tvPaperFilterItem = rootView.findViewById(R.id.tv_paper_filter_item);
    // A missing text view fails right here, and the message holds the resource name of
    // R.id.tv_paper_filter_item.
    if (tvPaperFilterItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_paper_filter_item)));
    }

    return new ItemApplyPaperFilterBinding((FrameLayout) rootView, flFilterPaper,
        tvPaperFilterItem);
  }
}
