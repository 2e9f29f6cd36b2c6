/*
 * Holds the views of one collected-material card whose root is a CardView. The constructor stores
 * fifteen views, the root included, in public final fields, and getRoot returns that root. There
 * is no inflate or bind factory here, so whoever creates the binding must look up each view first
 * and pass them in the declared order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_collect_material_adapter.xml, in the shape its callers build and read. */
public final class ItemCollectMaterialBinding implements ViewBinding {
   @NonNull
   public final androidx.cardview.widget.CardView rootView;
   /**
    * Typed as a LinearLayout, unlike coverContainer beside it, so layout params for its children
    * are LinearLayout params.
    */
   @NonNull
   public final android.widget.LinearLayout clLike;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout coverContainer;
   @NonNull
   public final android.widget.FrameLayout fl1;
   /**
    * iv1, iv2 and iv3 share the RoundImageView type, so the compiler cannot catch them passed out
    * of order.
    */
   @NonNull
   public final com.kproduce.roundcorners.RoundImageView iv1;
   @NonNull
   public final com.kproduce.roundcorners.RoundImageView iv2;
   @NonNull
   public final com.kproduce.roundcorners.RoundImageView iv3;
   /**
    * Typed as ShapeableImageView, so its corner shape is set through the Material shape API rather
    * than through the RoundImageView attributes of the three images above.
    */
   @NonNull
   public final com.google.android.material.imageview.ShapeableImageView ivMaterialCover;
   @NonNull
   public final de.hdodenhof.circleimageview.CircleImageView ivMaterialUserHead;
   @NonNull
   public final android.widget.ImageView ivMovie;
   /**
    * Typed as LottieAnimationView, so callers drive it with the Lottie animation methods rather
    * than with a plain image.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView lottieLike;
   @NonNull
   public final android.widget.TextView tvMaterialFavorite;
   @NonNull
   public final android.widget.TextView tvMaterialName;
   @NonNull
   public final android.widget.TextView tvMaterialTime;
   @NonNull
   public final android.widget.TextView tvMaterialAuthor;

   /**
    * The three RoundImageViews and the four TextViews each share a type, so argument order is the
    * only thing tying each view to its field. A swapped pair compiles and then shows data in the
    * wrong place.
    */
   public ItemCollectMaterialBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.LinearLayout clLike, @NonNull androidx.constraintlayout.widget.ConstraintLayout coverContainer, @NonNull android.widget.FrameLayout fl1, @NonNull com.kproduce.roundcorners.RoundImageView iv1, @NonNull com.kproduce.roundcorners.RoundImageView iv2, @NonNull com.kproduce.roundcorners.RoundImageView iv3, @NonNull com.google.android.material.imageview.ShapeableImageView ivMaterialCover, @NonNull de.hdodenhof.circleimageview.CircleImageView ivMaterialUserHead, @NonNull android.widget.ImageView ivMovie, @NonNull com.airbnb.lottie.LottieAnimationView lottieLike, @NonNull android.widget.TextView tvMaterialFavorite, @NonNull android.widget.TextView tvMaterialName, @NonNull android.widget.TextView tvMaterialTime, @NonNull android.widget.TextView tvMaterialAuthor) {
      this.rootView = rootView;
      this.clLike = clLike;
      this.coverContainer = coverContainer;
      this.fl1 = fl1;
      this.iv1 = iv1;
      this.iv2 = iv2;
      this.iv3 = iv3;
      this.ivMaterialCover = ivMaterialCover;
      this.ivMaterialUserHead = ivMaterialUserHead;
      this.ivMovie = ivMovie;
      this.lottieLike = lottieLike;
      this.tvMaterialFavorite = tvMaterialFavorite;
      this.tvMaterialName = tvMaterialName;
      this.tvMaterialTime = tvMaterialTime;
      this.tvMaterialAuthor = tvMaterialAuthor;
   }

   @Override
   @NonNull
   public androidx.cardview.widget.CardView getRoot() {
      return this.rootView;
   }

}
