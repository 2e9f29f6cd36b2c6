/*
 * Looks up the four child views of the add_button layout and wraps them, with the root
 * LinearLayout, in one object whose fields never change. Callers either inflate the layout through
 * inflate or pass an existing root to bind. Both paths end in bind, which returns a complete
 * binding or throws.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the add_button layout. */
public final class AddButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText inputField;

  @NonNull
  public final android.view.View labelView;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.view.View badge;

  private AddButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText inputField, @NonNull android.view.View labelView, @NonNull android.widget.TextView subtitleText, @NonNull android.view.View badge) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.labelView = labelView;
    this.subtitleText = subtitleText;
    this.badge = badge;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the caller
    // must add getRoot to a container itself.
    return bind(inflater.inflate(R.layout.add_button, parent, false));
  }

  @NonNull
  public static AddButtonBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if label_view is absent, id is R.id.label_view when
    // the block is left, so the message names that resource. Lookups run in field order and stop
    // at the first miss.
    missingId: {
      id = R.id.input_field;
      android.widget.EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.label_view;
      android.view.View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.badge;
      android.view.View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new AddButtonBinding((android.widget.LinearLayout) rootView, inputField, labelView, subtitleText, badge);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
