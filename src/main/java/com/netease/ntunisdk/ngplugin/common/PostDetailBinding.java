/*
 * Holds the post detail screen's views as final fields, so callers read each view directly instead
 * of looking it up by id. The constructor takes every view in one call and stores each in its own
 * field. getRoot returns the root FrameLayout, which callers attach or set as content. Nothing
 * here inflates or finds views, so whoever builds it must pass views taken from one inflated
 * layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for activity_community_post_detail.xml, in the shape its callers build and read. */
public final class PostDetailBinding implements ViewBinding {
   /**
    * Root of the layout. getRoot returns this field, so it is the view to attach or pass to
    * setContentView.
    */
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final android.view.View bottomLine;
   @NonNull
   public final androidx.viewpager2.widget.ViewPager2 commentViewPager;
   @NonNull
   public final com.google.android.material.tabs.TabLayout fragmentTab;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivBackground;
   @NonNull
   public final android.widget.ImageView ivCreatorAvatar;
   @NonNull
   public final android.widget.ImageView ivMore;
   /**
    * Typed as the Lottie view rather than a plain View, so callers can start or cancel its
    * animation without a cast.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView likeLottie;
   @NonNull
   public final android.widget.LinearLayout llAnswer;
   @NonNull
   public final android.widget.LinearLayout llBottom;
   @NonNull
   public final android.widget.LinearLayout llComment;
   @NonNull
   public final android.widget.LinearLayout llCommentBar;
   @NonNull
   public final android.widget.LinearLayout llLike;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvPostContent;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final android.widget.TextView tvComment;
   @NonNull
   public final android.widget.TextView tvCommentCount;
   /**
    * Separate from tvCommentCount. Each constructor argument goes to its own field, so setting
    * text on one count view leaves the other unchanged.
    */
   @NonNull
   public final android.widget.TextView tvCommentCount1;
   @NonNull
   public final android.widget.TextView tvCreatorName;
   @NonNull
   public final android.widget.TextView tvLikeCount;
   @NonNull
   public final android.widget.FrameLayout viewLine;

   /**
    * Arguments are positional and many share a type: five LinearLayouts, five TextViews and four
    * ImageViews. Swapping two of the same type still compiles but binds the wrong view, so keep
    * the order in step with the field list.
    */
   public PostDetailBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View bottomLine, @NonNull androidx.viewpager2.widget.ViewPager2 commentViewPager, @NonNull com.google.android.material.tabs.TabLayout fragmentTab, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivBackground, @NonNull android.widget.ImageView ivCreatorAvatar, @NonNull android.widget.ImageView ivMore, @NonNull com.airbnb.lottie.LottieAnimationView likeLottie, @NonNull android.widget.LinearLayout llAnswer, @NonNull android.widget.LinearLayout llBottom, @NonNull android.widget.LinearLayout llComment, @NonNull android.widget.LinearLayout llCommentBar, @NonNull android.widget.LinearLayout llLike, @NonNull androidx.recyclerview.widget.RecyclerView rvPostContent, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.widget.TextView tvComment, @NonNull android.widget.TextView tvCommentCount, @NonNull android.widget.TextView tvCommentCount1, @NonNull android.widget.TextView tvCreatorName, @NonNull android.widget.TextView tvLikeCount, @NonNull android.widget.FrameLayout viewLine) {
      this.rootView = rootView;
      this.bottomLine = bottomLine;
      this.commentViewPager = commentViewPager;
      this.fragmentTab = fragmentTab;
      this.ivBack = ivBack;
      this.ivBackground = ivBackground;
      this.ivCreatorAvatar = ivCreatorAvatar;
      this.ivMore = ivMore;
      this.likeLottie = likeLottie;
      this.llAnswer = llAnswer;
      this.llBottom = llBottom;
      this.llComment = llComment;
      this.llCommentBar = llCommentBar;
      this.llLike = llLike;
      this.rvPostContent = rvPostContent;
      this.scrollView = scrollView;
      this.tvComment = tvComment;
      this.tvCommentCount = tvCommentCount;
      this.tvCommentCount1 = tvCommentCount1;
      this.tvCreatorName = tvCreatorName;
      this.tvLikeCount = tvLikeCount;
      this.viewLine = viewLine;
   }

   /**
    * Narrows the return type to FrameLayout, so callers get the concrete root type without
    * casting.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
