/*
 * Binds the item_course_single_horizontal layout: three text views for the course duration, count
 * and title inside a LinearLayout root. inflate builds the tree, and bind resolves each text view
 * by ID. bind throws for the first one that is absent, so a successful binding always has every
 * view. The llRoot field is the root view itself rather than a separate child.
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

public final class ItemCourseSingleHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root directly.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemCourseSingleHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCourseDuration,
      @NonNull TextView tvCourseNum, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout parameters are
    // dropped until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view. Adding happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_course_single_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSingleHorizontalBinding bind(@NonNull View rootView) {
    // Cast before the labelled block, so a root that is not a LinearLayout throws
    // ClassCastException, not the missing-view error.
    LinearLayout llRoot = (LinearLayout) rootView;
    int id;
    // Each failed lookup breaks out with id holding that view's ID; if only tv_course_num is
    // absent, id is R.id.tv_course_num at the throw.
    missingId: {
      id = R.id.tv_course_duration;
      TextView tvCourseDuration = (TextView) rootView.findViewById(id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = (TextView) rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = (TextView) rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseSingleHorizontalBinding((LinearLayout) rootView, llRoot, tvCourseDuration,
          tvCourseNum, tvCourseTitle);
    }
    // The numeric ID is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
