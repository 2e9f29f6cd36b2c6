/*
 * Wraps the item_love_create_game layout, a ConstraintLayout with a shaped game image and a
 * game-name text, using plain view binding. inflate builds the tree and passes it to bind, which
 * looks up both views by id and throws when either is missing. The ids here are camelCase, so they
 * must match the layout exactly as written.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.kol.R;

public final class ItemLoveCreateGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGame;

  @NonNull
  public final TextView tvGameName;

  private ItemLoveCreateGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGame, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveCreateGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveCreateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_love_create_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveCreateGameBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ivGame;
      // The layout must declare this view as a ShapeableImageView or the cast throws.
      ShapeableImageView ivGame = (ShapeableImageView) rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes rootView is the root of item_love_create_game.
      return new ItemLoveCreateGameBinding((ConstraintLayout) rootView, ivGame, tvGameName);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
