/*
 * Gives callers typed access to the event detail layout in two ways: seventeen views captured once
 * as final fields, and the comment preview views looked up by id on every getter call. The static
 * inflate and bind methods build an instance for fragment_event_detail through the data binding
 * library. Each short overload passes DataBindingUtil's default component to its deprecated
 * counterpart. Nothing is observed, so callers push all content into the views themselves.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_event_detail that the callers read. A subclass passes all 39 mapped
 * views in constructor order; the ones named unusedN are not kept.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View detailFooter;

  @NonNull
  public final android.widget.ImageView indicatorLine;

  @NonNull
  public final android.widget.ImageView inspirationHeader;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivPortrait;

  @NonNull
  public final android.widget.ImageView ivTipsbg;

  @NonNull
  public final android.widget.TextView likeCountText;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView likeAnimView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExcellentWork;

  @NonNull
  public final com.netease.kol.view.RecyclerViewAtViewPager rvRecommendMaterial;

  @NonNull
  public final com.netease.kol.view.RecyclerViewAtViewPager rvTopIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopicDetail;

  @NonNull
  public final com.netease.kol.view.KolNestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvAvenirFirst;

  @NonNull
  public final android.widget.TextView tvAvenirSecond;

  @NonNull
  public final android.widget.TextView tvCommentNum;

  @NonNull
  public final android.widget.TextView tvLookAll;

  /**
   * Declared last among the fields but passed 27th in the constructor, right after scrollView, so
   * field order does not follow parameter order.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabMaterialWork;

  // The detail tab's two-comment preview (CommentListObserver); the first row's like count and
  // animation are likeCountText and likeAnimView.
  public final android.view.ViewGroup getCommentOne() { return getRoot().findViewById(R.id.commentOne); }
  /**
   * Each getter searches the whole tree from getRoot on every call and caches nothing, so code
   * that touches a view repeatedly should keep the returned reference rather than call again.
   */
  public final android.view.ViewGroup getCommentTwo() { return getRoot().findViewById(R.id.commentTwo); }
  /**
   * findViewById returns null when the id is absent from the inflated tree, and its generic result
   * is cast to the declared type at the call, so an id that belongs to another view class throws
   * ClassCastException there.
   */
  public final android.widget.ImageView getIvIcon() { return getRoot().findViewById(R.id.ivIcon); }
  public final android.widget.ImageView getIvAvatarFrame() { return getRoot().findViewById(R.id.ivAvatarFrame); }
  public final android.widget.ImageView getIvLevel() { return getRoot().findViewById(R.id.ivLevel); }
  public final android.widget.TextView getTvName() { return getRoot().findViewById(R.id.tvName); }
  public final android.widget.TextView getTvTime() { return getRoot().findViewById(R.id.tvTime); }
  public final android.widget.TextView getTvContent() { return getRoot().findViewById(R.id.tvContent); }
  public final android.widget.ImageView getIvImage() { return getRoot().findViewById(R.id.ivImage); }
  public final android.view.ViewGroup getPraiseArea() { return getRoot().findViewById(R.id.praiseArea); }
  public final android.view.View getOwnerAction() { return getRoot().findViewById(R.id.ownerAction); }
  /**
   * getPraiseAnimation2 and getTvPraise2 have no unsuffixed getter, so the suffixed and unsuffixed
   * getter sets are not symmetric.
   */
  public final android.widget.ImageView getIvIcon2() { return getRoot().findViewById(R.id.ivIcon2); }
  public final android.widget.ImageView getIvAvatarFrame2() { return getRoot().findViewById(R.id.ivAvatarFrame2); }
  public final android.widget.ImageView getIvLevel2() { return getRoot().findViewById(R.id.ivLevel2); }
  public final android.widget.TextView getTvName2() { return getRoot().findViewById(R.id.tvName2); }
  public final android.widget.TextView getTvTime2() { return getRoot().findViewById(R.id.tvTime2); }
  public final android.widget.TextView getTvContent2() { return getRoot().findViewById(R.id.tvContent2); }
  public final android.widget.ImageView getIvImage2() { return getRoot().findViewById(R.id.ivImage2); }
  public final android.view.ViewGroup getPraiseArea2() { return getRoot().findViewById(R.id.praiseArea2); }
  public final com.airbnb.lottie.LottieAnimationView getPraiseAnimation2() { return getRoot().findViewById(R.id.praiseAnimation2); }
  public final android.widget.TextView getTvPraise2() { return getRoot().findViewById(R.id.tvPraise2); }
  public final android.view.View getOwnerAction2() { return getRoot().findViewById(R.id.ownerAction2); }
  public final android.widget.TextView getTvNoMore() { return getRoot().findViewById(R.id.tvNoMore); }
  public final android.view.View getLine2() { return getRoot().findViewById(R.id.line2); }
  /**
   * Returns a plain View rather than a TextView, so calling setText on it needs a cast at the call
   * site.
   */
  public final android.view.View getTvNoComment() { return getRoot().findViewById(R.id.tvNoComment); }
  public final android.widget.TextView getTvCommentTip() { return getRoot().findViewById(R.id.tvCommentTip); }

  /**
   * After the binding component and root come 39 views in layout order, and the number in each
   * unusedN name is that view's position: ivPortrait is 7th and tvLookAll is 33rd. Only 17 are
   * stored. The 22 unusedN parameters are accepted and dropped, which keeps each stored view at
   * its position. Adding a field therefore means picking its existing position, not appending a
   * parameter.
   */
  protected BaseItemBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout unused1, androidx.constraintlayout.widget.ConstraintLayout unused2, android.view.View detailFooter, android.widget.ImageView indicatorLine, android.widget.ImageView inspirationHeader, de.hdodenhof.circleimageview.CircleImageView unused6, de.hdodenhof.circleimageview.CircleImageView ivPortrait, android.widget.ImageView unused8, android.widget.ImageView unused9, com.kproduce.roundcorners.RoundImageView unused10, com.kproduce.roundcorners.RoundImageView unused11, android.widget.ImageView unused12, android.widget.ImageView ivTipsbg, com.google.android.material.imageview.ShapeableImageView unused14, android.widget.TextView likeCountText, com.airbnb.lottie.LottieAnimationView likeAnimView, com.airbnb.lottie.LottieAnimationView unused17, android.view.View unused18, android.view.View unused19, android.widget.LinearLayout unused20, android.widget.LinearLayout unused21, androidx.recyclerview.widget.RecyclerView rvExcellentWork, com.netease.kol.view.RecyclerViewAtViewPager rvRecommendMaterial, com.netease.kol.view.RecyclerViewAtViewPager rvTopIndicator, androidx.recyclerview.widget.RecyclerView rvTopicDetail, com.netease.kol.view.KolNestedScrollView scrollView, com.google.android.material.tabs.TabLayout tabMaterialWork, android.widget.TextView tvAvenirFirst, android.widget.TextView tvAvenirSecond, android.widget.TextView tvCommentNum, android.widget.TextView unused31, android.widget.TextView unused32, android.widget.TextView tvLookAll, android.widget.TextView unused34, android.widget.TextView unused35, android.widget.TextView unused36, android.widget.TextView unused37, android.widget.TextView unused38, android.widget.TextView unused39) {
    // A local field count of zero means the data binding runtime tracks no observables for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.detailFooter = detailFooter;
    this.indicatorLine = indicatorLine;
    this.inspirationHeader = inspirationHeader;
    this.ivPortrait = ivPortrait;
    this.ivTipsbg = ivTipsbg;
    this.likeCountText = likeCountText;
    this.likeAnimView = likeAnimView;
    this.rvExcellentWork = rvExcellentWork;
    this.rvRecommendMaterial = rvRecommendMaterial;
    this.rvTopIndicator = rvTopIndicator;
    this.rvTopicDetail = rvTopicDetail;
    this.scrollView = scrollView;
    this.tvAvenirFirst = tvAvenirFirst;
    this.tvAvenirSecond = tvAvenirSecond;
    this.tvCommentNum = tvCommentNum;
    this.tvLookAll = tvLookAll;
    this.tabMaterialWork = tabMaterialWork;
  }

  /**
   * Inflates fragment_event_detail with DataBindingUtil's default component; when attachToRoot is
   * false, root only supplies layout params for the new view.
   */
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
    // object created for it, typed to this class by the explicit type argument.
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root's layout_ attributes are not resolved until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives the same result as the three-argument form called with no
    // parent.
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_event_detail instead of inflating a new one.
   */
  @NonNull
  public static BaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast throws ClassCastException if the
    // object made for this layout id is not a BaseItemBinding.
    return (BaseItemBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
