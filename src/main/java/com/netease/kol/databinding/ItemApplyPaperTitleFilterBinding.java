/*
 * View binding for item_apply_paper_title_filter. The LinearLayout root is stored both as rootView
 * and as llSelectRoot. The one required child, a TextView, is found by id. inflate inflates
 * without attaching, adds the view to the parent when asked, then calls bind.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemApplyPaperTitleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectRoot;

  @NonNull
  public final TextView tvSelect;

  private ItemApplyPaperTitleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectRoot, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.llSelectRoot = llSelectRoot;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPaperTitleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPaperTitleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching happens below, so a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_apply_paper_title_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPaperTitleFilterBinding bind(@NonNull View rootView) {
    // The root itself is the select container; a root that is not a LinearLayout fails here with
    // ClassCastException before any lookup.
    LinearLayout llSelectRoot = (LinearLayout) rootView;

    TextView tvSelect = rootView.findViewById(R.id.tv_select);
    // A missing tv_select stops binding with a NullPointerException naming that resource.
    if (tvSelect == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_select)));
    }

    return new ItemApplyPaperTitleFilterBinding((LinearLayout) rootView, llSelectRoot, tvSelect);
  }
}
