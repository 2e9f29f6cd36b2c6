/*
 * Holds direct references to the create-direction screen's views, without data-binding state or
 * rebinds. inflate always inflates with attach set to false, then adds the root to the parent
 * itself when asked. bind looks up the five child IDs one by one, and on the first missing one it
 * leaves a labeled block and throws. If all five are found, it builds the binding with the root
 * cast to ConstraintLayout.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class FragmentCreateDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final RecyclerView createDirectionRv;

  @NonNull
  public final TextView selectedNumTv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView startCreateTv;

  private FragmentCreateDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull RecyclerView createDirectionRv,
      @NonNull TextView selectedNumTv, @NonNull TextView skipTv, @NonNull TextView startCreateTv) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.createDirectionRv = createDirectionRv;
    this.selectedNumTv = selectedNumTv;
    this.skipTv = skipTv;
    this.startCreateTv = startCreateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, so callers add this to their hierarchy or return it from
    // the fragment.
    return rootView;
  }

  @NonNull
  public static FragmentCreateDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters even though attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.fragment_create_direction, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true. Otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDirectionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = rootView.findViewById(id);
      if (bottomLL == null) {
        // Lookups stop at the first missing view, so later IDs are not checked.
        break missingId;
      }

      id = R.id.createDirectionRv;
      RecyclerView createDirectionRv = rootView.findViewById(id);
      if (createDirectionRv == null) {
        break missingId;
      }

      id = R.id.selectedNumTv;
      TextView selectedNumTv = rootView.findViewById(id);
      if (selectedNumTv == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipTv = rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.startCreateTv;
      TextView startCreateTv = rootView.findViewById(id);
      if (startCreateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new FragmentCreateDirectionBinding((ConstraintLayout) rootView, bottomLL,
          createDirectionRv, selectedNumTv, skipTv, startCreateTv);
    }
    // For example, if skipTv is absent, id is R.id.skipTv here. The message then ends with that
    // ID's full resource name in the form package:id/skipTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
