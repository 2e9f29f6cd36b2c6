/*
 * Wraps the comment-done toast layout, whose root is a FrameLayout, in a view binding with no
 * child view fields. Every inflate path ends in bind, so the root-type cast happens in one place.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class LayoutCommentDoneToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCommentDoneToastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDoneToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDoneToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view still gets parent's layout params, then adds it by
    // hand. Passing a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_comment_done_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDoneToastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutCommentDoneToastBinding((FrameLayout) rootView);
  }
}
