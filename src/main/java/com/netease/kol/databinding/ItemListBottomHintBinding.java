/*
 * Wraps the item_list_bottom_hint layout, a LinearLayout holding one TextView, with plain view
 * binding. It either inflates the layout or binds an existing root, and it throws if the text view
 * cannot be found.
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

public final class ItemListBottomHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomHint;

  private ItemListBottomHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomHint) {
    this.rootView = rootView;
    this.tvBottomHint = tvBottomHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBottomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_bottom_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBottomHintBinding bind(@NonNull View rootView) {
    // The single lookup needs no labeled block: a null result leads straight to the exception.
    TextView tvBottomHint = (TextView) rootView.findViewById(R.id.tv_bottom_hint);
    if (tvBottomHint == null) {
      // The message carries the full resource name of tv_bottom_hint.
      String missingId = rootView.getResources().getResourceName(R.id.tv_bottom_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to LinearLayout assumes rootView is the layout's root; any other type throws
    // ClassCastException.
    return new ItemListBottomHintBinding((LinearLayout) rootView, tvBottomHint);
  }
}
