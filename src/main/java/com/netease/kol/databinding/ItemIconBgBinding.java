/*
 * Binds the item_icon_bg layout with plain view binding. inflate creates the view tree, and bind
 * looks up the icon, lock image and text by id, throwing if any of them is absent. The root
 * LinearLayout serves both as the returned root and as the llRoot field, so the root is never
 * searched by id.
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

public final class ItemIconBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvText;

  /**
   * Both rootView and llRoot end up holding the same LinearLayout.
   */
  private ItemIconBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull LinearLayout llRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.llRoot = llRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the view by
    // hand. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_icon_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBgBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Each lookup sets id first, so breaking out of the block leaves the id that failed in that
    // variable.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      // This is the root view itself, not a child lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemIconBgBinding((LinearLayout) rootView, ivIcon, ivLock, llRoot, tvText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
