/*
 * View binding for the fragment_paper_duty_list layout, whose root must be a FrameLayout
 * containing a TextView and a RecyclerView found by id. Both inflate overloads end in bind. bind
 * looks up each required view and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class FragmentPaperDutyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView llSearchNoResult;

  @NonNull
  public final RecyclerView rvDutyList;

  public FragmentPaperDutyListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView llSearchNoResult, @NonNull RecyclerView rvDutyList) {
    this.rootView = rootView;
    this.llSearchNoResult = llSearchNoResult;
    this.rvDutyList = rvDutyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperDutyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent's layout params are applied without
    // adding the view; the add happens separately below, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paper_duty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperDutyListBinding bind(@NonNull View rootView) {
    // id holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // The labeled block lets either failed lookup jump straight to the exception code past the
    // return.
    missingId: {
      id = R.id.ll_search_no_result;
      TextView llSearchNoResult = rootView.findViewById(id);
      if (llSearchNoResult == null) {
        break missingId;
      }

      id = R.id.rv_duty_list;
      RecyclerView rvDutyList = rootView.findViewById(id);
      if (rvDutyList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentPaperDutyListBinding((FrameLayout) rootView, llSearchNoResult, rvDutyList);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
