/*
 * Holds the views of one excellent-work card on a LinearLayout root: the cover and author icon, a
 * praise area with a Lottie animation, texts for content, play count and name, and three tag
 * texts. The constructor copies each argument into a public final field and getRoot returns the
 * root. No factory is here, so callers locate and pass the views themselves.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_excellent_work.xml, in the shape its callers build and read. */
public final class ItemExcellentWorkBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.FrameLayout flPraise;
   @NonNull
   public final android.widget.LinearLayout flexLayout;
   @NonNull
   public final android.widget.ImageView ivCover;
   @NonNull
   public final de.hdodenhof.circleimageview.CircleImageView ivUserIcon;
   /**
    * Typed as LottieAnimationView and kept apart from flPraise, so the animation is played on this
    * view while the frame is there for layout and touch.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView lottiePraise;
   @NonNull
   public final android.widget.TextView tvContent;
   @NonNull
   public final android.widget.TextView tvPlayNum;
   @NonNull
   public final android.widget.TextView tvName;
   /**
    * tvTag1 to tvTag3 are three fixed slots, and this binding offers no view for a fourth tag.
    */
   @NonNull
   public final android.widget.TextView tvTag1;
   @NonNull
   public final android.widget.TextView tvTag2;
   @NonNull
   public final android.widget.TextView tvTag3;

   /**
    * Five TextView parameters come in a row, so argument order alone decides which text lands in
    * which view. A swap compiles without complaint.
    */
   public ItemExcellentWorkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout flPraise, @NonNull android.widget.LinearLayout flexLayout, @NonNull android.widget.ImageView ivCover, @NonNull de.hdodenhof.circleimageview.CircleImageView ivUserIcon, @NonNull com.airbnb.lottie.LottieAnimationView lottiePraise, @NonNull android.widget.TextView tvContent, @NonNull android.widget.TextView tvPlayNum, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvTag1, @NonNull android.widget.TextView tvTag2, @NonNull android.widget.TextView tvTag3) {
      this.rootView = rootView;
      this.flPraise = flPraise;
      this.flexLayout = flexLayout;
      this.ivCover = ivCover;
      this.ivUserIcon = ivUserIcon;
      this.lottiePraise = lottiePraise;
      this.tvContent = tvContent;
      this.tvPlayNum = tvPlayNum;
      this.tvName = tvName;
      this.tvTag1 = tvTag1;
      this.tvTag2 = tvTag2;
      this.tvTag3 = tvTag3;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
