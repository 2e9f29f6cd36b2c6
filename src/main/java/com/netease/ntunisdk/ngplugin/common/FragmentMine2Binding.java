/*
 * Holds the root ConstraintLayout of a page and thirty-seven child views in public final fields,
 * so code that has the binding can reach any of them without calling findViewById again. It
 * neither inflates nor searches a layout. The public constructor takes every view as an argument
 * and stores it unchanged, so correctness rests entirely on the caller passing each view in its
 * matching position. Once constructed, no field can be reassigned, and getRoot hands back the root
 * for attaching to a parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the second mine page layout, in the shape MineFragment2BindingInflater builds it. */
public final class FragmentMine2Binding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;

   /**
    * The thirteen ConstraintLayout children that follow all share one type, so the compiler cannot
    * tell them apart at the constructor call.
    */
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout12;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout13;

   /**
    * The only FrameLayout child. It sits between constraintLayout13 and constraintLayout15 in both
    * the field list and the constructor's parameter order, which callers must follow.
    */
   @NonNull
   public final android.widget.FrameLayout frameLayout1;

   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout15;

   @NonNull
   public final android.widget.ImageView imageView1;

   @NonNull
   public final android.widget.ImageView imageView2;

   /**
    * Declared with the Material subclass rather than ImageView, so ShapeableImageView's shape
    * methods can be called on it without a cast.
    */
   @NonNull
   public final com.google.android.material.imageview.ShapeableImageView shapeableImageView;

   @NonNull
   public final android.widget.ImageView imageView5;

   @NonNull
   public final android.widget.ImageView imageView6;

   @NonNull
   public final android.widget.ImageView imageView7;

   @NonNull
   public final android.widget.ImageView imageView8;

   /**
    * Typed as plain View, so any view may be passed here and only View methods are reachable
    * without a cast.
    */
   @NonNull
   public final android.view.View view;

   @NonNull
   public final com.netease.kol.view.KolNestedScrollView scrollView;

   @NonNull
   public final android.widget.ProgressBar progressBar;

   /**
    * recyclerView1 and recyclerView2 share a type, so their order in the constructor call decides
    * which field gets which list.
    */
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView1;

   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView2;

   /**
    * The eleven TextView fields are numbered 3 to 14 without 8; each is set from the constructor
    * argument of the same name.
    */
   @NonNull
   public final android.widget.TextView textView3;

   @NonNull
   public final android.widget.TextView textView4;

   @NonNull
   public final android.widget.TextView textView5;

   @NonNull
   public final android.widget.TextView textView6;

   @NonNull
   public final android.widget.TextView textView7;

   @NonNull
   public final android.widget.TextView textView9;

   @NonNull
   public final android.widget.TextView textView10;

   @NonNull
   public final android.widget.TextView textView11;

   @NonNull
   public final android.widget.TextView textView12;

   @NonNull
   public final android.widget.TextView textView13;

   @NonNull
   public final android.widget.TextView textView14;

   public FragmentMine2Binding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout8, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout9, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout10, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout11, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout12, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout13, @NonNull android.widget.FrameLayout frameLayout1, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout15, @NonNull android.widget.ImageView imageView1, @NonNull android.widget.ImageView imageView2, @NonNull com.google.android.material.imageview.ShapeableImageView shapeableImageView, @NonNull android.widget.ImageView imageView5, @NonNull android.widget.ImageView imageView6, @NonNull android.widget.ImageView imageView7, @NonNull android.widget.ImageView imageView8, @NonNull android.view.View view, @NonNull com.netease.kol.view.KolNestedScrollView scrollView, @NonNull android.widget.ProgressBar progressBar, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView1, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView2, @NonNull android.widget.TextView textView3, @NonNull android.widget.TextView textView4, @NonNull android.widget.TextView textView5, @NonNull android.widget.TextView textView6, @NonNull android.widget.TextView textView7, @NonNull android.widget.TextView textView9, @NonNull android.widget.TextView textView10, @NonNull android.widget.TextView textView11, @NonNull android.widget.TextView textView12, @NonNull android.widget.TextView textView13, @NonNull android.widget.TextView textView14) {
      // Only assignments follow, so constructing the binding does nothing to the views themselves.
      this.rootView = rootView;
      this.constraintLayout1 = constraintLayout1;
      this.constraintLayout2 = constraintLayout2;
      this.constraintLayout3 = constraintLayout3;
      this.constraintLayout4 = constraintLayout4;
      this.constraintLayout5 = constraintLayout5;
      this.constraintLayout6 = constraintLayout6;
      this.constraintLayout8 = constraintLayout8;
      this.constraintLayout9 = constraintLayout9;
      this.constraintLayout10 = constraintLayout10;
      this.constraintLayout11 = constraintLayout11;
      this.constraintLayout12 = constraintLayout12;
      this.constraintLayout13 = constraintLayout13;
      this.frameLayout1 = frameLayout1;
      this.constraintLayout15 = constraintLayout15;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.shapeableImageView = shapeableImageView;
      this.imageView5 = imageView5;
      this.imageView6 = imageView6;
      this.imageView7 = imageView7;
      this.imageView8 = imageView8;
      this.view = view;
      this.scrollView = scrollView;
      this.progressBar = progressBar;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView9 = textView9;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.textView12 = textView12;
      this.textView13 = textView13;
      this.textView14 = textView14;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      // Returns the same object held in the public rootView field.
      return rootView;
   }
}
