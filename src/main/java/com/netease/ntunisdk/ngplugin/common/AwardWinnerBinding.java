/*
 * Looks up the name, reward and line views of the award_winner layout and keeps them, with the
 * root LinearLayout, in one object whose fields never change. Callers go through inflate for a new
 * row or bind for an existing root. bind checks the views in field order and either returns the
 * binding or throws naming the first missing ID.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the award_winner layout. */
public final class AwardWinnerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView rewardView;

  @NonNull
  public final android.view.View lineView;

  private AwardWinnerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView nameView, @NonNull android.widget.TextView rewardView, @NonNull android.view.View lineView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.rewardView = rewardView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row root that bind searches.
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.award_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardWinnerBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // id is updated before every lookup, so breaking out keeps the ID that failed. For example, if
    // name_view and reward_view exist but line_view does not, id is R.id.line_view and the message
    // names it. Later lookups are skipped after the first miss.
    missingId: {
      id = R.id.name_view;
      android.widget.TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.reward_view;
      android.widget.TextView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.line_view;
      // lineView is typed as a plain View, so any widget with this ID satisfies the check.
      android.view.View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Only reached after all three checks pass. The cast assumes the layout root is a
      // LinearLayout.
      return new AwardWinnerBinding((android.widget.LinearLayout) rootView, nameView, rewardView, lineView);
    }
    // Only reached from a failed lookup, and the resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
