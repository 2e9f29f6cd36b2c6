/*
 * Wraps the inflated item_mine_collect_course layout in a ViewBinding that holds typed references
 * to its image, title and status views. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws naming the first id it could not find.
 * getRoot hands back the outer LinearLayout, which is also exposed as llRoot.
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
import com.netease.kol.util.RoundXXRectImageView;

public final class ItemMineCollectCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundXXRectImageView ivImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  private ItemMineCollectCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundXXRectImageView ivImage, @NonNull LinearLayout llRoot,
      @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only supplies layout params and the returned view
    // is the item's own root rather than the parent; attaching, when asked for, is done by hand on
    // the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_collect_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundXXRectImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself serves as llRoot, so llRoot and getRoot() are the same object; the cast
      // throws ClassCastException if the view passed to bind is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ItemMineCollectCourseBinding((LinearLayout) rootView, ivImage, llRoot, tvTitle,
          viewStatus);
    }
    // id still holds the last id tried, so if iv_image was found but tv_title was not, the message
    // names tv_title rather than view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
