/*
 * Binds the create_type_item layout. inflate creates the view tree unattached, adds it to parent
 * if asked, and passes it to bind, which finds the label text and the point image by id. If either
 * is absent, bind throws naming the first missing id, so a returned binding always has both views.
 * The private constructor makes bind the only way in, and the root must be a LinearLayout or the
 * cast fails.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the create_type_item layout. */
public final class CreateTypeItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.ImageView ivPoint;

  private CreateTypeItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView labelText, @NonNull android.widget.ImageView ivPoint) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.ivPoint = ivPoint;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.create_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTypeItemBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each failed lookup breaks out to the shared throw, with id still holding the view being
    // sought. label_text is tried before iv_point, so when both are absent label_text is named.
    missingId: {
      id = R.id.label_text;
      android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iv_point;
      android.widget.ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      return new CreateTypeItemBinding((android.widget.LinearLayout) rootView, labelText, ivPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
