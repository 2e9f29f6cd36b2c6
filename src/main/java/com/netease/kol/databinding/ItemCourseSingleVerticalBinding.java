/*
 * Binds the item_course_single_vertical layout, which has the same views and IDs as the horizontal
 * course item: duration, count and title text views inside a LinearLayout root. Both inflate
 * overloads build the tree and call bind. bind checks the text views in order and throws on the
 * first one that is absent. llRoot is simply the root view.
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

public final class ItemCourseSingleVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, since bind casts the root into it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemCourseSingleVerticalBinding(@NonNull LinearLayout rootView,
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
  public static ItemCourseSingleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root element are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSingleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_single_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSingleVerticalBinding bind(@NonNull View rootView) {
    // Runs before any lookup; a root of another type throws ClassCastException here.
    LinearLayout llRoot = (LinearLayout) rootView;
    int id;
    // id tracks the lookup in progress, so the break from any failed check leaves it naming that
    // missing view for the exception below. Order is duration, count, then title.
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

      return new ItemCourseSingleVerticalBinding((LinearLayout) rootView, llRoot, tvCourseDuration,
          tvCourseNum, tvCourseTitle);
    }
    // The ID is resolved to its resource name so the message identifies the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
