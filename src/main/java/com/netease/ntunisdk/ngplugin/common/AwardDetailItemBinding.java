/*
 * Looks up the two text views of the award_detail_item layout and wraps them, with the root
 * LinearLayout, in one object. inflate builds the row and can add it to a parent, and bind wraps
 * an existing root; both end in bind, which returns a full binding or throws.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the award_detail_item layout. */
public final class AwardDetailItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView incomeText;

  private AwardDetailItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView incomeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.incomeText = incomeText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the item root. inflate with attach true would
    // return parent instead, and the lookups would search the wrong tree.
    View root = inflater.inflate(R.layout.award_detail_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardDetailItemBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup sets id first, so leaving the block early keeps the ID that failed. For example,
    // if income_text is absent, the exception names income_text rather than name_text.
    missingId: {
      id = R.id.name_text;
      android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.income_text;
      android.widget.TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AwardDetailItemBinding((android.widget.LinearLayout) rootView, nameText, incomeText);
    }
    // Converts the failed numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
