/*
 * Wraps a layout whose root is a ConstraintLayout and has no child views referenced by id, so
 * binding only casts and keeps the root.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ActivityConfigurationCloseSend2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityConfigurationCloseSend2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationCloseSend2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationCloseSend2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching is left to
    // the next step; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_configuration_close_send2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationCloseSend2Binding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root fails here with "rootView" as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityConfigurationCloseSend2Binding((ConstraintLayout) rootView);
  }
}
