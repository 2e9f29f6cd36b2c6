/*
 * View binding for the dialog_work_async_task_race_select layout. It holds the root LinearLayout,
 * a pull image, a RecyclerView list and a cancel text view. Both inflate overloads end in bind,
 * which finds each required child by id and throws a NullPointerException naming the first id not
 * found. The fields are final and set once, so the binding stays tied to the views it was built
 * with.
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

public final class DialogWorkAsyncTaskRaceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final RecyclerView rvRaceList;

  @NonNull
  public final TextView tvCancel;

  private DialogWorkAsyncTaskRaceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPull, @NonNull RecyclerView rvRaceList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivPull = ivPull;
    this.rvRaceList = rvRaceList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkAsyncTaskRaceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkAsyncTaskRaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and the view is attached separately. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_work_async_task_race_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkAsyncTaskRaceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block, leaving id set to the lookup that failed
    // for the error message.
    missingId: {
      id = R.id.iv_pull;
      ImageView ivPull = rootView.findViewById(id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.rv_race_list;
      RecyclerView rvRaceList = rootView.findViewById(id);
      if (rvRaceList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is raised here.
      return new DialogWorkAsyncTaskRaceSelectBinding((LinearLayout) rootView, ivPull, rvRaceList,
          tvCancel);
    }
    // The numeric id is turned back into its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
