/*
 * Carries typed references to the views of the group-management layout under a FrameLayout root:
 * an app bar, ConstraintLayout sections, a search EditText, a ConstraintLayout Group, image and
 * text views, a refresh layout, a ranking RecyclerView and a divider View. There is no inflate or
 * bind, so whoever looks the views up must pass them to the constructor in its exact order. The
 * fields are final, so a re-inflated layout needs a new binding.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for layout_group_manage_activity.xml (the group-management screen), in the shape its screen builds and its callbacks read. */
public final class GroupManageActivityBinding implements ViewBinding {
   /**
    * Public as well as returned by getRoot; both give the same FrameLayout.
    */
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final com.google.android.material.appbar.AppBarLayout appBarLayout;
   /**
    * The cl fields are typed as ConstraintLayout, so a ConstraintSet can be applied to them
    * directly to change their children's constraints in code.
    */
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clGroupApply;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clGroupHeader;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clGroupInfo;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clGroupTotal;
   /**
    * etSearch is the editable field; tvSearch is a separate TextView, so text the user types is in
    * etSearch.
    */
   @NonNull
   public final android.widget.EditText etSearch;
   /**
    * A ConstraintLayout Group is not a container: it holds no children and sets visibility on the
    * views it references together, so hiding groupPrice hides those views wherever they sit in the
    * layout.
    */
   @NonNull
   public final androidx.constraintlayout.widget.Group groupPrice;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivChangeAct;
   @NonNull
   public final android.widget.ImageView ivCheckGroupInfo;
   @NonNull
   public final android.widget.ImageView ivDot;
   @NonNull
   public final android.widget.ImageView ivExitGroup;
   @NonNull
   public final android.widget.ImageView ivGroupAvatar;
   @NonNull
   public final android.widget.ImageView ivRankingQuestion;
   @NonNull
   public final android.widget.ImageView ivShare;
   @NonNull
   public final android.widget.LinearLayout llContainer1;
   @NonNull
   public final android.widget.LinearLayout llContainer4;
   @NonNull
   public final android.widget.LinearLayout llData;
   @NonNull
   public final android.widget.LinearLayout llMember;
   @NonNull
   public final android.widget.LinearLayout llTask;
   @NonNull
   public final com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout;
   /**
    * The binding attaches no adapter; rows appear only after the caller sets one.
    */
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvRankingList;
   @NonNull
   public final android.widget.TextView tvApplyNum;
   @NonNull
   public final android.widget.TextView tvCount1;
   /**
    * tvDateFilter and tvDateFilterTop are distinct fields, as are tvPlatformFilter and
    * tvPlatformFilterTop and the tvRanking pairs; writing one view does not update its Top twin,
    * so callers keeping them in step must set both.
    */
   @NonNull
   public final android.widget.TextView tvDateFilter;
   @NonNull
   public final android.widget.TextView tvDateFilterTop;
   @NonNull
   public final android.widget.TextView tvEditGroup;
   @NonNull
   public final android.widget.TextView tvEmpty;
   @NonNull
   public final android.widget.TextView tvGroupDesc;
   @NonNull
   public final android.widget.TextView tvGroupId;
   @NonNull
   public final android.widget.TextView tvGroupName;
   @NonNull
   public final android.widget.TextView tvGroupRule;
   @NonNull
   public final android.widget.TextView tvInviteCount;
   @NonNull
   public final android.widget.TextView tvLabel1;
   @NonNull
   public final android.widget.TextView tvLabel2;
   @NonNull
   public final android.widget.TextView tvMemberManage;
   @NonNull
   public final android.widget.TextView tvMemberNum;
   @NonNull
   public final android.widget.TextView tvPlatformFilter;
   @NonNull
   public final android.widget.TextView tvPlatformFilterTop;
   @NonNull
   public final android.widget.TextView tvPlayCount;
   /**
    * tvRankLabel1 to tvRankLabel4 are independent references; with no array, code labelling them
    * by index has to map numbers to fields itself.
    */
   @NonNull
   public final android.widget.TextView tvRankLabel1;
   @NonNull
   public final android.widget.TextView tvRankLabel2;
   @NonNull
   public final android.widget.TextView tvRankLabel3;
   @NonNull
   public final android.widget.TextView tvRankLabel4;
   @NonNull
   public final android.widget.TextView tvRanking1;
   @NonNull
   public final android.widget.TextView tvRanking1Top;
   @NonNull
   public final android.widget.TextView tvRanking2;
   @NonNull
   public final android.widget.TextView tvRanking2Top;
   @NonNull
   public final android.widget.TextView tvSearch;
   @NonNull
   public final android.widget.TextView tvSwitchActivity;
   @NonNull
   public final android.widget.TextView tvTaskTitle;
   @NonNull
   public final android.widget.TextView tvThresholdCount;
   @NonNull
   public final android.widget.TextView tvTotalIncome;
   @NonNull
   public final android.widget.TextView tvUpdateTime;
   /**
    * A plain View, so only View methods such as visibility and background apply without a cast.
    */
   @NonNull
   public final android.view.View viewLine;

   /**
    * Arguments are positional and many share a type, so a swap among the TextViews compiles yet
    * binds fields to the wrong views; callers must pass views in exactly the listed order.
    */
   public GroupManageActivityBinding(@NonNull android.widget.FrameLayout rootView,
         @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout clGroupApply,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout clGroupHeader,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout clGroupInfo,
         @NonNull androidx.constraintlayout.widget.ConstraintLayout clGroupTotal,
         @NonNull android.widget.EditText etSearch,
         @NonNull android.widget.FrameLayout unusedView1,
         @NonNull android.widget.FrameLayout unusedView2,
         @NonNull androidx.constraintlayout.widget.Group groupPrice,
         @NonNull android.widget.ImageView ivBack,
         @NonNull android.widget.ImageView ivChangeAct,
         @NonNull android.widget.ImageView ivCheckGroupInfo,
         @NonNull android.widget.ImageView ivDot,
         @NonNull android.widget.ImageView ivExitGroup,
         @NonNull android.widget.ImageView ivGroupAvatar,
         @NonNull android.widget.ImageView ivRankingQuestion,
         @NonNull android.widget.ImageView ivShare,
         @NonNull android.widget.LinearLayout unusedView3,
         @NonNull android.widget.LinearLayout llContainer1,
         @NonNull android.widget.LinearLayout unusedView4,
         @NonNull android.widget.LinearLayout llContainer4,
         @NonNull android.widget.LinearLayout llData,
         @NonNull android.widget.LinearLayout llMember,
         @NonNull android.widget.LinearLayout llTask,
         @NonNull com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout refreshLayout,
         @NonNull androidx.recyclerview.widget.RecyclerView rvRankingList,
         @NonNull android.widget.TextView tvApplyNum,
         @NonNull android.widget.TextView tvCount1,
         @NonNull android.widget.TextView tvDateFilter,
         @NonNull android.widget.TextView tvDateFilterTop,
         @NonNull android.widget.TextView tvEditGroup,
         @NonNull android.widget.TextView tvEmpty,
         @NonNull android.widget.TextView tvGroupDesc,
         @NonNull android.widget.TextView tvGroupId,
         @NonNull android.widget.TextView tvGroupName,
         @NonNull android.widget.TextView tvGroupRule,
         @NonNull android.widget.TextView tvInviteCount,
         @NonNull android.widget.TextView tvLabel1,
         @NonNull android.widget.TextView tvLabel2,
         @NonNull android.widget.TextView tvMemberManage,
         @NonNull android.widget.TextView tvMemberNum,
         @NonNull android.widget.TextView tvPlatformFilter,
         @NonNull android.widget.TextView tvPlatformFilterTop,
         @NonNull android.widget.TextView tvPlayCount,
         @NonNull android.widget.TextView tvRankLabel1,
         @NonNull android.widget.TextView tvRankLabel2,
         @NonNull android.widget.TextView tvRankLabel3,
         @NonNull android.widget.TextView tvRankLabel4,
         @NonNull android.widget.TextView tvRanking1,
         @NonNull android.widget.TextView tvRanking1Top,
         @NonNull android.widget.TextView tvRanking2,
         @NonNull android.widget.TextView tvRanking2Top,
         @NonNull android.widget.TextView tvSearch,
         @NonNull android.widget.TextView tvSwitchActivity,
         @NonNull android.widget.TextView tvTaskTitle,
         @NonNull android.widget.TextView tvThresholdCount,
         @NonNull android.widget.TextView tvTotalIncome,
         @NonNull android.widget.TextView tvUpdateTime,
         @NonNull android.view.View viewLine) {
      // The fields are final, so the references set here cannot change for the life of the
      // binding.
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.clGroupApply = clGroupApply;
      this.clGroupHeader = clGroupHeader;
      this.clGroupInfo = clGroupInfo;
      this.clGroupTotal = clGroupTotal;
      this.etSearch = etSearch;
      this.groupPrice = groupPrice;
      this.ivBack = ivBack;
      this.ivChangeAct = ivChangeAct;
      this.ivCheckGroupInfo = ivCheckGroupInfo;
      this.ivDot = ivDot;
      this.ivExitGroup = ivExitGroup;
      this.ivGroupAvatar = ivGroupAvatar;
      this.ivRankingQuestion = ivRankingQuestion;
      this.ivShare = ivShare;
      this.llContainer1 = llContainer1;
      this.llContainer4 = llContainer4;
      this.llData = llData;
      this.llMember = llMember;
      this.llTask = llTask;
      this.refreshLayout = refreshLayout;
      this.rvRankingList = rvRankingList;
      this.tvApplyNum = tvApplyNum;
      this.tvCount1 = tvCount1;
      this.tvDateFilter = tvDateFilter;
      this.tvDateFilterTop = tvDateFilterTop;
      this.tvEditGroup = tvEditGroup;
      this.tvEmpty = tvEmpty;
      this.tvGroupDesc = tvGroupDesc;
      this.tvGroupId = tvGroupId;
      this.tvGroupName = tvGroupName;
      this.tvGroupRule = tvGroupRule;
      this.tvInviteCount = tvInviteCount;
      this.tvLabel1 = tvLabel1;
      this.tvLabel2 = tvLabel2;
      this.tvMemberManage = tvMemberManage;
      this.tvMemberNum = tvMemberNum;
      this.tvPlatformFilter = tvPlatformFilter;
      this.tvPlatformFilterTop = tvPlatformFilterTop;
      this.tvPlayCount = tvPlayCount;
      this.tvRankLabel1 = tvRankLabel1;
      this.tvRankLabel2 = tvRankLabel2;
      this.tvRankLabel3 = tvRankLabel3;
      this.tvRankLabel4 = tvRankLabel4;
      this.tvRanking1 = tvRanking1;
      this.tvRanking1Top = tvRanking1Top;
      this.tvRanking2 = tvRanking2;
      this.tvRanking2Top = tvRanking2Top;
      this.tvSearch = tvSearch;
      this.tvSwitchActivity = tvSwitchActivity;
      this.tvTaskTitle = tvTaskTitle;
      this.tvThresholdCount = tvThresholdCount;
      this.tvTotalIncome = tvTotalIncome;
      this.tvUpdateTime = tvUpdateTime;
      this.viewLine = viewLine;
   }

   /**
    * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
    * without a cast.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
