/*
 * Gives typed access to the item_course_dialog layout, which has the same five views and the same
 * IDs as the detail item: a play icon, an index, a time, a title and the LinearLayout root.
 * inflate builds the tree and then calls bind. bind resolves the children in a fixed order and
 * throws for the first ID it cannot find. The root field and llRoot end up as the same view.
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

public final class ItemCourseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Not found by lookup: bind casts the root view itself into this field, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llRoot, @NonNull TextView tvIndex, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llRoot = llRoot;
    this.tvIndex = tvIndex;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters are not applied; a RecyclerView
    // or list adapter would normally call the three-argument overload with its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent is used only to build layout parameters; attaching is
    // done by the explicit addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_course_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the labelled block is left early, and control falls through to the throw
    // with id still set to that view's ID. Lookups run in the order iv_play, tv_index, tv_time,
    // tv_title, so only the first missing one is reported.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout, before
      // tv_index is even looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseDialogBinding((LinearLayout) rootView, ivPlay, llRoot, tvIndex, tvTime,
          tvTitle);
    }
    // getResourceName converts the int ID back to its resource name, giving the missing view a
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
