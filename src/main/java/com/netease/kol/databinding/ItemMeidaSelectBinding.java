/*
 * Binds the item_meida_select layout, a LinearLayout root holding an icon, a plain View named line
 * and a TextView. inflate builds the view tree and passes it to bind. bind looks up the three
 * views in order and either returns the binding or throws an exception naming the first missing
 * id.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemMeidaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvText;

  private ItemMeidaSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeidaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeidaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added in the next step when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_meida_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeidaSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The lookups run in field order, so if both line and tv_text are absent, the message names
    // line, because the break happens before tv_text is checked.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // line is looked up as a plain View, so any view type with this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it fails with a ClassCastException.
      return new ItemMeidaSelectBinding((LinearLayout) rootView, ivIcon, line, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
