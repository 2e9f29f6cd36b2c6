/*
 * Finds every required child of the mine layout once and keeps it as a public field, so screen
 * code reads views without repeated lookups. inflate builds the view tree from R.layout.mine,
 * optionally adds it to a parent, and hands the root to bind. bind looks up thirty-eight children
 * in a fixed order and builds the binding only when all of them are present. A missing child ends
 * the lookup at once with a NullPointerException that names the resource of the first ID not
 * found, so no partly filled binding is ever returned.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for mine.xml, in the shape its callers build and read. */
public final class MineBinding implements ViewBinding {
   /**
    * Root of the inflated tree; bind casts the view it receives to FrameLayout, so the layout's
    * root must be one.
    */
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clAuthPlatform;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clCollect;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clContactCustomer;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clDataCenter;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clEquity;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clGroup;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clMaterialManagement;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clProductAuth;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clSetting;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clWallet;
   @NonNull
   public final android.widget.FrameLayout flCommunityConvention;
   @NonNull
   public final android.widget.ImageView ivBgImg;
   @NonNull
   public final android.widget.ImageView ivInvite;
   @NonNull
   public final android.widget.ImageView ivMineMsg;
   @NonNull
   public final android.widget.ImageView ivUserHead;
   /**
    * Typed as a plain View, so a widget of any class with ID lineGroup satisfies the lookup.
    */
   @NonNull
   public final android.view.View lineGroup;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvThirdAuthAvatar;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvUserAuth;
   /**
    * A custom scroll view class; the view under ID scrollView must be this class or a subclass.
    */
   @NonNull
   public final com.netease.kol.view.KolNestedScrollView scrollView;
   @NonNull
   public final android.widget.TextView tvFinishTask;
   @NonNull
   public final android.widget.TextView tvSign;
   @NonNull
   public final android.widget.TextView tvTop;
   @NonNull
   public final android.widget.TextView tvUserId;
   @NonNull
   public final android.widget.TextView tvUserName;
   @NonNull
   public final android.widget.LinearLayout integralLayout;
   @NonNull
   public final android.widget.ImageView ivGold;
   @NonNull
   public final android.widget.ImageView ivLevel;
   @NonNull
   public final android.widget.ImageView ivUserBadge;
   /**
    * The one ProgressBar in the binding, found under ID pb_growth.
    */
   @NonNull
   public final android.widget.ProgressBar pbGrowth;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvPlatform;
   @NonNull
   public final android.widget.TextView tvCredit;
   @NonNull
   public final android.widget.TextView tvGrowth;
   @NonNull
   public final android.widget.TextView tvMedia;
   @NonNull
   public final android.widget.TextView tvNewCredit;
   @NonNull
   public final android.widget.TextView tvNextLevel;
   @NonNull
   public final android.widget.TextView tvNextLevelHint;
   @NonNull
   public final android.widget.TextView tvMsgNum;

   /**
    * Stores the views as given, with no checks. The fields are final, so a binding cannot be
    * pointed at other views after construction. Argument order must match the call in bind,
    * because many parameters share a type and a swapped pair would still compile.
    */
   public MineBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clAuthPlatform, @NonNull androidx.constraintlayout.widget.ConstraintLayout clCollect, @NonNull androidx.constraintlayout.widget.ConstraintLayout clContactCustomer, @NonNull androidx.constraintlayout.widget.ConstraintLayout clDataCenter, @NonNull androidx.constraintlayout.widget.ConstraintLayout clEquity, @NonNull androidx.constraintlayout.widget.ConstraintLayout clGroup, @NonNull androidx.constraintlayout.widget.ConstraintLayout clMaterialManagement, @NonNull androidx.constraintlayout.widget.ConstraintLayout clProductAuth, @NonNull androidx.constraintlayout.widget.ConstraintLayout clSetting, @NonNull androidx.constraintlayout.widget.ConstraintLayout clUserInfo, @NonNull androidx.constraintlayout.widget.ConstraintLayout clWallet, @NonNull android.widget.FrameLayout flCommunityConvention, @NonNull android.widget.ImageView ivBgImg, @NonNull android.widget.ImageView ivInvite, @NonNull android.widget.ImageView ivMineMsg, @NonNull android.widget.ImageView ivUserHead, @NonNull android.view.View lineGroup, @NonNull androidx.recyclerview.widget.RecyclerView rvThirdAuthAvatar, @NonNull androidx.recyclerview.widget.RecyclerView rvUserAuth, @NonNull com.netease.kol.view.KolNestedScrollView scrollView, @NonNull android.widget.TextView tvFinishTask, @NonNull android.widget.TextView tvSign, @NonNull android.widget.TextView tvTop, @NonNull android.widget.TextView tvUserId, @NonNull android.widget.TextView tvUserName, @NonNull android.widget.LinearLayout integralLayout, @NonNull android.widget.ImageView ivGold, @NonNull android.widget.ImageView ivLevel, @NonNull android.widget.ImageView ivUserBadge, @NonNull android.widget.ProgressBar pbGrowth, @NonNull androidx.recyclerview.widget.RecyclerView rvPlatform, @NonNull android.widget.TextView tvCredit, @NonNull android.widget.TextView tvGrowth, @NonNull android.widget.TextView tvMedia, @NonNull android.widget.TextView tvNewCredit, @NonNull android.widget.TextView tvNextLevel, @NonNull android.widget.TextView tvNextLevelHint, @NonNull android.widget.TextView tvMsgNum) {
      this.rootView = rootView;
      this.clAuthPlatform = clAuthPlatform;
      this.clCollect = clCollect;
      this.clContactCustomer = clContactCustomer;
      this.clDataCenter = clDataCenter;
      this.clEquity = clEquity;
      this.clGroup = clGroup;
      this.clMaterialManagement = clMaterialManagement;
      this.clProductAuth = clProductAuth;
      this.clSetting = clSetting;
      this.clUserInfo = clUserInfo;
      this.clWallet = clWallet;
      this.flCommunityConvention = flCommunityConvention;
      this.ivBgImg = ivBgImg;
      this.ivInvite = ivInvite;
      this.ivMineMsg = ivMineMsg;
      this.ivUserHead = ivUserHead;
      this.lineGroup = lineGroup;
      this.rvThirdAuthAvatar = rvThirdAuthAvatar;
      this.rvUserAuth = rvUserAuth;
      this.scrollView = scrollView;
      this.tvFinishTask = tvFinishTask;
      this.tvSign = tvSign;
      this.tvTop = tvTop;
      this.tvUserId = tvUserId;
      this.tvUserName = tvUserName;
      this.integralLayout = integralLayout;
      this.ivGold = ivGold;
      this.ivLevel = ivLevel;
      this.ivUserBadge = ivUserBadge;
      this.pbGrowth = pbGrowth;
      this.rvPlatform = rvPlatform;
      this.tvCredit = tvCredit;
      this.tvGrowth = tvGrowth;
      this.tvMedia = tvMedia;
      this.tvNewCredit = tvNewCredit;
      this.tvNextLevel = tvNextLevel;
      this.tvNextLevelHint = tvNextLevelHint;
      this.tvMsgNum = tvMsgNum;
   }

   /**
    * Returns the same FrameLayout that bind received as rootView.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the root's layout attributes that need a parent are not applied
    * and the caller must attach the root itself.
    */
   @NonNull
   public static MineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, when given, only supplies layout params during inflation; attaching is left to
      // the addView below.
      View root = inflater.inflate(R.layout.mine, parent, false);
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException. The root joins parent before bind runs, so a failing bind leaves it
      // attached.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * rootView must be the root of the mine layout: the children are searched under it, and it is
    * cast to FrameLayout only after every lookup succeeds.
    */
   @NonNull
   public static MineBinding bind(@NonNull View rootView) {
      // Overwritten before each lookup; the start value 0 never reaches the message because the
      // first statement in the block sets it.
      int id = 0;
      // The labeled block lets any failed lookup jump straight to the throw below, with id still
      // naming the view that was not found; reaching the end of the block means all thirty-eight
      // lookups passed.
      missingId: {
         // Lookups run in field order, so when several views are missing only the first is
         // reported: with clCollect and tvTop both absent, the message names clCollect.
         id = R.id.clAuthPlatform;
         androidx.constraintlayout.widget.ConstraintLayout clAuthPlatform = ViewBindings.findChildViewById(rootView, id);
         // A null here means no view with this ID exists under rootView.
         if (clAuthPlatform == null) {
            break missingId;
         }
         id = R.id.clCollect;
         androidx.constraintlayout.widget.ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
         if (clCollect == null) {
            break missingId;
         }
         id = R.id.clContactCustomer;
         androidx.constraintlayout.widget.ConstraintLayout clContactCustomer = ViewBindings.findChildViewById(rootView, id);
         if (clContactCustomer == null) {
            break missingId;
         }
         id = R.id.clDataCenter;
         androidx.constraintlayout.widget.ConstraintLayout clDataCenter = ViewBindings.findChildViewById(rootView, id);
         if (clDataCenter == null) {
            break missingId;
         }
         id = R.id.clEquity;
         androidx.constraintlayout.widget.ConstraintLayout clEquity = ViewBindings.findChildViewById(rootView, id);
         if (clEquity == null) {
            break missingId;
         }
         id = R.id.clGroup;
         androidx.constraintlayout.widget.ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
         if (clGroup == null) {
            break missingId;
         }
         id = R.id.clMaterialManagement;
         androidx.constraintlayout.widget.ConstraintLayout clMaterialManagement = ViewBindings.findChildViewById(rootView, id);
         if (clMaterialManagement == null) {
            break missingId;
         }
         id = R.id.clProductAuth;
         androidx.constraintlayout.widget.ConstraintLayout clProductAuth = ViewBindings.findChildViewById(rootView, id);
         if (clProductAuth == null) {
            break missingId;
         }
         id = R.id.clSetting;
         androidx.constraintlayout.widget.ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
         if (clSetting == null) {
            break missingId;
         }
         id = R.id.clUserInfo;
         androidx.constraintlayout.widget.ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
         if (clUserInfo == null) {
            break missingId;
         }
         id = R.id.clWallet;
         androidx.constraintlayout.widget.ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
         if (clWallet == null) {
            break missingId;
         }
         id = R.id.flCommunityConvention;
         android.widget.FrameLayout flCommunityConvention = ViewBindings.findChildViewById(rootView, id);
         if (flCommunityConvention == null) {
            break missingId;
         }
         id = R.id.ivBgImg;
         android.widget.ImageView ivBgImg = ViewBindings.findChildViewById(rootView, id);
         if (ivBgImg == null) {
            break missingId;
         }
         // The resource ID is iv_invite while the field is ivInvite; renaming the ID in the layout
         // must be matched in this line.
         id = R.id.iv_invite;
         android.widget.ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
         if (ivInvite == null) {
            break missingId;
         }
         id = R.id.ivMineMsg;
         android.widget.ImageView ivMineMsg = ViewBindings.findChildViewById(rootView, id);
         if (ivMineMsg == null) {
            break missingId;
         }
         id = R.id.ivUserHead;
         android.widget.ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
         if (ivUserHead == null) {
            break missingId;
         }
         id = R.id.lineGroup;
         android.view.View lineGroup = ViewBindings.findChildViewById(rootView, id);
         if (lineGroup == null) {
            break missingId;
         }
         id = R.id.rvThirdAuthAvatar;
         androidx.recyclerview.widget.RecyclerView rvThirdAuthAvatar = ViewBindings.findChildViewById(rootView, id);
         if (rvThirdAuthAvatar == null) {
            break missingId;
         }
         // The resource ID rv_user_auth backs the field rvUserAuth, so the two names must be
         // changed together.
         id = R.id.rv_user_auth;
         androidx.recyclerview.widget.RecyclerView rvUserAuth = ViewBindings.findChildViewById(rootView, id);
         if (rvUserAuth == null) {
            break missingId;
         }
         id = R.id.scrollView;
         // The cast to KolNestedScrollView happens on this assignment, so a view of another class
         // with this ID throws ClassCastException instead of reaching the missing-ID path.
         com.netease.kol.view.KolNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }
         id = R.id.tvFinishTask;
         android.widget.TextView tvFinishTask = ViewBindings.findChildViewById(rootView, id);
         if (tvFinishTask == null) {
            break missingId;
         }
         // The resource ID tv_sign backs the field tvSign.
         id = R.id.tv_sign;
         android.widget.TextView tvSign = ViewBindings.findChildViewById(rootView, id);
         if (tvSign == null) {
            break missingId;
         }
         id = R.id.tvTop;
         android.widget.TextView tvTop = ViewBindings.findChildViewById(rootView, id);
         if (tvTop == null) {
            break missingId;
         }
         id = R.id.tvUserId;
         android.widget.TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
         if (tvUserId == null) {
            break missingId;
         }
         id = R.id.tvUserName;
         android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
         if (tvUserName == null) {
            break missingId;
         }
         // From here on the IDs use underscore names such as integral_layout, iv_gold and
         // pb_growth, each mapped to a camel-case field.
         id = R.id.integral_layout;
         android.widget.LinearLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
         if (integralLayout == null) {
            break missingId;
         }
         id = R.id.iv_gold;
         android.widget.ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
         if (ivGold == null) {
            break missingId;
         }
         id = R.id.iv_level;
         android.widget.ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
         if (ivLevel == null) {
            break missingId;
         }
         id = R.id.iv_user_badge;
         android.widget.ImageView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
         if (ivUserBadge == null) {
            break missingId;
         }
         id = R.id.pb_growth;
         android.widget.ProgressBar pbGrowth = ViewBindings.findChildViewById(rootView, id);
         if (pbGrowth == null) {
            break missingId;
         }
         id = R.id.rv_platform;
         androidx.recyclerview.widget.RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
         if (rvPlatform == null) {
            break missingId;
         }
         id = R.id.tv_credit;
         android.widget.TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
         if (tvCredit == null) {
            break missingId;
         }
         id = R.id.tv_growth;
         android.widget.TextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
         if (tvGrowth == null) {
            break missingId;
         }
         id = R.id.tv_media;
         android.widget.TextView tvMedia = ViewBindings.findChildViewById(rootView, id);
         if (tvMedia == null) {
            break missingId;
         }
         id = R.id.tv_new_credit;
         android.widget.TextView tvNewCredit = ViewBindings.findChildViewById(rootView, id);
         if (tvNewCredit == null) {
            break missingId;
         }
         id = R.id.tv_next_level;
         android.widget.TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
         if (tvNextLevel == null) {
            break missingId;
         }
         id = R.id.tv_next_level_hint;
         android.widget.TextView tvNextLevelHint = ViewBindings.findChildViewById(rootView, id);
         if (tvNextLevelHint == null) {
            break missingId;
         }
         // Last lookup; once tv_msg_num is found, every required view is present.
         id = R.id.tv_msg_num;
         android.widget.TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
         if (tvMsgNum == null) {
            break missingId;
         }
         // The FrameLayout cast runs only after all lookups pass, so a wrong root type surfaces as
         // ClassCastException, not as a missing-ID error.
         return new MineBinding((android.widget.FrameLayout) rootView, clAuthPlatform, clCollect, clContactCustomer, clDataCenter, clEquity, clGroup, clMaterialManagement, clProductAuth, clSetting, clUserInfo, clWallet, flCommunityConvention, ivBgImg, ivInvite, ivMineMsg, ivUserHead, lineGroup, rvThirdAuthAvatar, rvUserAuth, scrollView, tvFinishTask, tvSign, tvTop, tvUserId, tvUserName, integralLayout, ivGold, ivLevel, ivUserBadge, pbGrowth, rvPlatform, tvCredit, tvGrowth, tvMedia, tvNewCredit, tvNextLevel, tvNextLevelHint, tvMsgNum);
      }
      // getResourceName returns the full package:type/entry form, for example a name ending in
      // id/clCollect when clCollect was absent.
      String missingName = rootView.getResources().getResourceName(id);
      // The caller never gets a partial binding: either every field is set or this exception is
      // thrown.
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
