/*
 * Wraps the item_media_icon layout, whose root is a FrameLayout, with direct references to its
 * icon and red-dot image views. inflate builds the view tree and passes it to bind. bind checks
 * each required view in turn and either returns the binding or throws an exception naming the
 * first id it could not find.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMediaIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRedDot;

  private ItemMediaIconBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRedDot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRedDot = ivRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // root is added afterwards if asked. The parent must therefore be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_media_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A break leaves the labelled block, skips the return and reaches the throw with id still set.
    // For example, a missing iv_red_dot makes the message end in that id's resource name.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other view type fails here with a
      // ClassCastException.
      return new ItemMediaIconBinding((FrameLayout) rootView, ivIcon, ivRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
