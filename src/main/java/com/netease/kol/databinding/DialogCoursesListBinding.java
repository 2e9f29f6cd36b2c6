/*
 * Gives typed access to the course-list dialog's root LinearLayout, its pull image and its
 * RecyclerView. inflate builds the layout and passes the root to bind, which looks up each child
 * by ID and fails on the first one that is absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogCoursesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final RecyclerView rvCourseList;

  private DialogCoursesListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPull,
      @NonNull RecyclerView rvCourseList) {
    this.rootView = rootView;
    this.ivPull = ivPull;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; it is added afterwards, so parent only supplies
    // layout params. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursesListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id holding the missing view's ID, which is
    // then turned into its resource name for the exception.
    missingId: {
      id = R.id.iv_pull;
      ImageView ivPull = rootView.findViewById(id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCoursesListBinding((LinearLayout) rootView, ivPull, rvCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
