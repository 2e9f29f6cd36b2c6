/*
 * View binding for the dialog_work_platform_select layout. It keeps the root LinearLayout, a pull
 * image, a RecyclerView list and a cancel text view. Inflation always passes through bind, which
 * checks that all three children exist before building the instance. A layout without one of them
 * produces a NullPointerException naming that view's id instead of a half-filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogWorkPlatformSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final RecyclerView rvPlatformList;

  @NonNull
  public final TextView tvCancel;

  private DialogWorkPlatformSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPull,
      @NonNull RecyclerView rvPlatformList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivPull = ivPull;
    this.rvPlatformList = rvPlatformList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkPlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkPlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation compute layout parameters, and attaching afterwards keeps
    // bind working on the root alone. Calling it with attachToParent true and a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_work_platform_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkPlatformSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. If two ids are absent, only the
    // earlier one is reported.
    missingId: {
      id = R.id.iv_pull;
      ImageView ivPull = rootView.findViewById(id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.rv_platform_list;
      RecyclerView rvPlatformList = rootView.findViewById(id);
      if (rvPlatformList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout fails here
      // instead of reaching the error path below.
      return new DialogWorkPlatformSelectBinding((LinearLayout) rootView, ivPull, rvPlatformList,
          tvCancel);
    }
    // getResourceName turns the id that failed into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
