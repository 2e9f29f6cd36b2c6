/*
 * Binds the views of one material card whose root is a CardView. inflate inflates the layout
 * unattached, optionally adds it to parent, then calls bind. bind looks up thirteen child views by
 * ID in a fixed order and builds the binding only when every lookup succeeds. At the first lookup
 * that returns null, it stops and throws a NullPointerException naming that view's resource. The
 * constructor is private, so instances only come from bind, which inflate also uses.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the item_my_material layout: one cell of the user's own materials grid (written from MyMaterialAdapter, its caller). */
public final class ItemMaterialBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so outside code reads it through getRoot.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;
  @NonNull
  public final android.widget.LinearLayout clLike;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coverContainer;
  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references, so
   * hiding it hides them together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupImage1;
  @NonNull
  public final com.kproduce.roundcorners.RoundImageView iv1;
  @NonNull
  public final com.kproduce.roundcorners.RoundImageView ivImage2;
  @NonNull
  public final com.kproduce.roundcorners.RoundImageView ivImage3;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivMaterialCover;
  @NonNull
  public final android.widget.ImageView ivMovie;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLike;
  @NonNull
  public final android.widget.TextView tvApproveStatus;
  @NonNull
  public final android.widget.TextView tvMaterialFavorite;
  @NonNull
  public final android.widget.TextView tvMaterialName;
  @NonNull
  public final android.widget.TextView tvMaterialTime;

  private ItemMaterialBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.LinearLayout clLike, @NonNull androidx.constraintlayout.widget.ConstraintLayout coverContainer, @NonNull androidx.constraintlayout.widget.Group groupImage1, @NonNull com.kproduce.roundcorners.RoundImageView iv1, @NonNull com.kproduce.roundcorners.RoundImageView ivImage2, @NonNull com.kproduce.roundcorners.RoundImageView ivImage3, @NonNull com.google.android.material.imageview.ShapeableImageView ivMaterialCover, @NonNull android.widget.ImageView ivMovie, @NonNull com.airbnb.lottie.LottieAnimationView lottieLike, @NonNull android.widget.TextView tvApproveStatus, @NonNull android.widget.TextView tvMaterialFavorite, @NonNull android.widget.TextView tvMaterialName, @NonNull android.widget.TextView tvMaterialTime) {
    this.rootView = rootView;
    this.clLike = clLike;
    this.coverContainer = coverContainer;
    this.groupImage1 = groupImage1;
    this.iv1 = iv1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivMaterialCover = ivMaterialCover;
    this.ivMovie = ivMovie;
    this.lottieLike = lottieLike;
    this.tvApproveStatus = tvApproveStatus;
    this.tvMaterialFavorite = tvMaterialFavorite;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialTime = tvMaterialTime;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the CardView root itself rather than
    // parent; attaching happens below.
    View root = inflater.inflate(R.layout.item_my_material, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a check fails, control falls out of
    // the nesting with id still naming the missing view.
    int id = R.id.cl_like;
    // findChildViewById searches below rootView and returns null when no view has that ID. The
    // return type is inferred from the local variable, so a view of a different class throws
    // ClassCastException here.
    android.widget.LinearLayout clLike = ViewBindings.findChildViewById(rootView, id);
    if (clLike != null) {
      id = R.id.cover_container;
      androidx.constraintlayout.widget.ConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer != null) {
        id = R.id.group_image1;
        androidx.constraintlayout.widget.Group groupImage1 = ViewBindings.findChildViewById(rootView, id);
        if (groupImage1 != null) {
          id = R.id.iv1;
          com.kproduce.roundcorners.RoundImageView iv1 = ViewBindings.findChildViewById(rootView, id);
          if (iv1 != null) {
            id = R.id.iv_image2;
            com.kproduce.roundcorners.RoundImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 != null) {
              id = R.id.iv_image3;
              com.kproduce.roundcorners.RoundImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
              if (ivImage3 != null) {
                id = R.id.iv_material_cover;
                com.google.android.material.imageview.ShapeableImageView ivMaterialCover = ViewBindings.findChildViewById(rootView, id);
                if (ivMaterialCover != null) {
                  id = R.id.iv_movie;
                  android.widget.ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
                  if (ivMovie != null) {
                    id = R.id.lottie_like;
                    com.airbnb.lottie.LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
                    if (lottieLike != null) {
                      id = R.id.tv_approve_status;
                      android.widget.TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
                      if (tvApproveStatus != null) {
                        id = R.id.tv_material_favorite;
                        android.widget.TextView tvMaterialFavorite = ViewBindings.findChildViewById(rootView, id);
                        if (tvMaterialFavorite != null) {
                          id = R.id.tv_material_name;
                          android.widget.TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
                          if (tvMaterialName != null) {
                            id = R.id.tv_material_time;
                            android.widget.TextView tvMaterialTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvMaterialTime != null) {
                              // Reached only when all thirteen lookups are non-null. The root cast
                              // throws ClassCastException if the layout root is not a CardView.
                              return new ItemMaterialBinding((androidx.cardview.widget.CardView) rootView, clLike, coverContainer, groupImage1, iv1, ivImage2, ivImage3, ivMaterialCover, ivMovie, lottieLike, tvApproveStatus, tvMaterialFavorite, tvMaterialName, tvMaterialTime);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if iv_image2 is absent, the checks for cl_like through iv1 pass and id was last set
    // to R.id.iv_image2. getResourceName turns that ID into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind or
    // inflate never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
