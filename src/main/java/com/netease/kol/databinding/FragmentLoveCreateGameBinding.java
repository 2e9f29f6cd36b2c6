/*
 * Binds the views of the fragment_love_create_game layout to typed final fields, so callers look
 * each view up once instead of calling findViewById repeatedly. Both inflate overloads end in
 * bind, which searches for six child IDs in a fixed order and builds the instance only when every
 * one is found; otherwise it throws naming the first absent ID. bind casts the root to
 * ConstraintLayout, so the layout's top element must be one. After bind returns, the fields never
 * change.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.kol.R;

public final class FragmentLoveCreateGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final RecyclerView loveGameRv;

  @NonNull
  public final ShapeableImageView loveGameTitleTv;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final TextView selectedGameTv;

  @NonNull
  public final TextView skipTv;

  private FragmentLoveCreateGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull RecyclerView loveGameRv,
      @NonNull ShapeableImageView loveGameTitleTv, @NonNull TextView nextStepTv,
      @NonNull TextView selectedGameTv, @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.loveGameRv = loveGameRv;
    this.loveGameTitleTv = loveGameTitleTv;
    this.nextStepTv = nextStepTv;
    this.selectedGameTv = selectedGameTv;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveCreateGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveCreateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; attaching is done separately below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_love_create_game, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveCreateGameBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight past construction to the error path
    // below.
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.loveGameRv;
      RecyclerView loveGameRv = rootView.findViewById(id);
      if (loveGameRv == null) {
        break missingId;
      }

      id = R.id.loveGameTitleTv;
      ShapeableImageView loveGameTitleTv = rootView.findViewById(id);
      if (loveGameTitleTv == null) {
        break missingId;
      }

      id = R.id.nextStepTv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.selectedGameTv;
      TextView selectedGameTv = rootView.findViewById(id);
      if (selectedGameTv == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipTv = rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      return new FragmentLoveCreateGameBinding((ConstraintLayout) rootView, bottomLL, loveGameRv,
          loveGameTitleTv, nextStepTv, selectedGameTv, skipTv);
    }
    // getResourceName turns the numeric ID into a readable entry such as com.netease.kol:id/skipTv
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
