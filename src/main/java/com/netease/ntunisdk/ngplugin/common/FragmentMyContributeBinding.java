/*
 * Gives typed access to the four child views of the fragment_my_contribute layout under a
 * LinearLayout root. The inflate overloads build the layout and pass its root to bind. bind finds
 * each child by ID in a fixed order and throws NullPointerException naming the first ID it cannot
 * find. Only a complete set of views reaches the private constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the fragment_my_contribute layout. */
public final class FragmentMyContributeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivContributeBack;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContribute;

  @NonNull
  public final android.widget.TextView tvEmptyContribute;

  private FragmentMyContributeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivContributeBack, @NonNull android.widget.ImageView ivFilter, @NonNull androidx.recyclerview.widget.RecyclerView rvContribute, @NonNull android.widget.TextView tvEmptyContribute) {
    this.rootView = rootView;
    this.ivContributeBack = ivContributeBack;
    this.ivFilter = ivFilter;
    this.rvContribute = rvContribute;
    this.tvEmptyContribute = tvEmptyContribute;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyContributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned and bound. When
    // attachToParent is true, the parent must be non-null, since it receives addView.
    View root = inflater.inflate(R.layout.fragment_my_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyContributeBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // that view. For example, if iv_filter is absent, id equals R.id.iv_filter after the break.
    missingId: {
      id = R.id.iv_contribute_back;
      android.widget.ImageView ivContributeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivContributeBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      android.widget.ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv_contribute;
      androidx.recyclerview.widget.RecyclerView rvContribute = ViewBindings.findChildViewById(rootView, id);
      if (rvContribute == null) {
        break missingId;
      }

      id = R.id.tv_empty_contribute;
      android.widget.TextView tvEmptyContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContribute == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentMyContributeBinding((android.widget.LinearLayout) rootView, ivContributeBack, ivFilter, rvContribute, tvEmptyContribute);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
