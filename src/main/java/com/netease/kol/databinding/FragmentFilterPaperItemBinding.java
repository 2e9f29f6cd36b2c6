/*
 * Wraps the root LinearLayout of fragment_filter_paper_item and its one RecyclerView, using plain
 * view binding with no variables or observers. inflate builds the view tree and hands its root to
 * bind. bind looks up rv_filter_item and fails at once if the layout lacks it.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

/**
 * View binding for fragment_filter_paper_item (one tab of the paper filter dialog: the option grid).
 */
public final class FragmentFilterPaperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFilterItem;

  private FragmentFilterPaperItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFilterItem) {
    this.rootView = rootView;
    this.rvFilterItem = rvFilterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_filter_paper_item, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterPaperItemBinding bind(@NonNull View rootView) {
    int id = R.id.rv_filter_item;
    // findViewById searches the root itself and all of its descendants.
    RecyclerView rvFilterItem = rootView.findViewById(id);
    if (rvFilterItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // Turns the numeric id into its resource name, so the message names the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new FragmentFilterPaperItemBinding((LinearLayout) rootView, rvFilterItem);
  }
}
