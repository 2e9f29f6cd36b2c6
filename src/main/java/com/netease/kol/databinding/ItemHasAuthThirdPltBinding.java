/*
 * Binds the item_has_auth_third_plt layout: an icon and three text views for name, rank and status
 * under a FrameLayout root. inflate builds the tree and passes it to bind. bind resolves the four
 * children by ID in order and throws on the first that is absent. Unlike several sibling bindings,
 * no child field points at the root.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemHasAuthThirdPltBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPltIcon;

  @NonNull
  public final TextView tvPltName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStatus;

  private ItemHasAuthThirdPltBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPltIcon,
      @NonNull TextView tvPltName, @NonNull TextView tvRank, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPltIcon = ivPltIcon;
    this.tvPltName = tvPltName;
    this.tvRank = tvRank;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasAuthThirdPltBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasAuthThirdPltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only, since attachToRoot is false; the explicit addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_has_auth_third_plt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasAuthThirdPltBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_plt_icon, tv_plt_name, tv_rank, tv_status. id keeps the last ID tried, so with
    // tv_rank absent the error names tv_rank, and tv_status is never checked.
    missingId: {
      id = R.id.iv_plt_icon;
      ImageView ivPltIcon = (ImageView) rootView.findViewById(id);
      if (ivPltIcon == null) {
        break missingId;
      }

      id = R.id.tv_plt_name;
      TextView tvPltName = (TextView) rootView.findViewById(id);
      if (tvPltName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Cast last, so a root that is not a FrameLayout throws ClassCastException only after every
      // child was found.
      return new ItemHasAuthThirdPltBinding((FrameLayout) rootView, ivPltIcon, tvPltName, tvRank,
          tvStatus);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
