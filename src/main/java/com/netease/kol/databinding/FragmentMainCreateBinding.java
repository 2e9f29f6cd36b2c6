/*
 * Binds the six required children of the fragment_main_create layout to typed final fields on a
 * ConstraintLayout root. Both inflate overloads route through bind, which checks each ID in order
 * and constructs the binding only if all are present. On the first missing view it stops and
 * throws a NullPointerException carrying that view's resource name. The two RecyclerViews and the
 * bottom container are exposed directly for callers to configure.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class FragmentMainCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView createRv;

  @NonNull
  public final RecyclerView fansRv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView skipTv;

  private FragmentMainCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView createRv,
      @NonNull RecyclerView fansRv, @NonNull TextView nextStepTv, @NonNull TextView secondText,
      @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.createRv = createRv;
    this.fansRv = fansRv;
    this.nextStepTv = nextStepTv;
    this.secondText = secondText;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root; attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each branch updates id first so the error path below can report exactly which lookup failed.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.createRv;
      RecyclerView createRv = rootView.findViewById(id);
      if (createRv == null) {
        break missingId;
      }

      id = R.id.fansRv;
      RecyclerView fansRv = rootView.findViewById(id);
      if (fansRv == null) {
        break missingId;
      }

      id = R.id.nextStepTv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      // The only snake_case layout ID here; the lookup uses R.id.second_text while the field is
      // secondText, so renaming the XML ID must update this line.
      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipTv = rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      return new FragmentMainCreateBinding((ConstraintLayout) rootView, clBottom, createRv, fansRv,
          nextStepTv, secondText, skipTv);
    }
    // Only reached after a break; for example, if fansRv is absent, id holds R.id.fansRv and the
    // message ends with id/fansRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
