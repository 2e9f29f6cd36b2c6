/*
 * Binds the inflated task_detail layout. inflate builds the view tree and passes its root to bind,
 * which looks up 23 required children by id. If any is missing, bind throws a NullPointerException
 * naming the first one not found. The views it finds are kept in final fields. 24 further views
 * are reached through getters that search the tree on every call and may return null. Callers
 * either use inflate or pass an already inflated FrameLayout root to bind; the constructor itself
 * does no lookup.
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

/** View binding for task_detail.xml, in the shape its callers build and read. */
public final class TaskDetailBinding implements ViewBinding {
   /**
    * The layout root. bind casts the view it is given to FrameLayout, so a root of any other type
    * throws ClassCastException before a binding exists.
    */
   @NonNull
   public final android.widget.FrameLayout rootView;
   /**
    * Every final field from here down is filled by bind only after a successful non-null lookup,
    * so they are never null in a binding that bind returns.
    */
   @NonNull
   public final com.google.android.material.appbar.AppBarLayout appBar;
   @NonNull
   public final android.widget.LinearLayout bottomBar;
   @NonNull
   public final android.widget.ImageView btnMore;
   @NonNull
   public final android.widget.TextView btnRules;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clFloatingBall;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clTime;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivFloatingBall;
   @NonNull
   public final android.widget.ImageView ivShare;
   /**
    * The one field typed as a Lottie animation view; bind's lookup yields whatever view has that
    * id, and a different type fails at the assignment with ClassCastException.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView scanLottieView;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final android.widget.FrameLayout titleBar;
   @NonNull
   public final android.widget.TextView tvAction;
   @NonNull
   public final android.widget.TextView tvAction1;
   @NonNull
   public final android.widget.TextView tvApplyStatus;
   @NonNull
   public final android.widget.TextView tvDeadline;
   @NonNull
   public final android.widget.TextView tvFloatingBall;
   @NonNull
   public final android.widget.TextView tvHour;
   @NonNull
   public final android.widget.TextView tvMillis;
   @NonNull
   public final android.widget.TextView tvMinute;
   @NonNull
   public final android.widget.TextView tvPageTitle;
   @NonNull
   public final android.widget.TextView tvSecond;
   /**
    * The last required view checked in bind. Its lookup runs only after all 22 earlier ids were
    * found.
    */
   @NonNull
   public final com.netease.kol.view.CustomWebView webView;
   /**
    * Unlike the fields, each getter here runs findViewById on the root at call time. The result is
    * not cached, so each call walks the tree again, and it is null when no view has that id. None
    * of these ids is checked by bind.
    */
   public final android.widget.ImageView getIvLongImg() { return rootView.findViewById(R.id.ivLongImg); }
   public final androidx.constraintlayout.widget.ConstraintLayout getClContainer() { return rootView.findViewById(R.id.clContainer); }
   public final android.widget.ImageView getIvTop() { return rootView.findViewById(R.id.ivTop); }
   public final android.widget.TextView getTvTitle() { return rootView.findViewById(R.id.tvTitle); }
   public final android.widget.TextView getTvAssistantTitle() { return rootView.findViewById(R.id.tvAssistantTitle); }
   public final android.widget.ImageView getIvGame() { return rootView.findViewById(R.id.ivGame); }
   public final android.widget.TextView getTvDownLoad() { return rootView.findViewById(R.id.tvDownLoad); }
   public final android.widget.TextView getTvBonusPool() { return rootView.findViewById(R.id.tvBonusPool); }
   public final android.widget.TextView getTvBonusPoolNum() { return rootView.findViewById(R.id.tvBonusPoolNum); }
   public final android.widget.LinearLayout getLlBonusPool() { return rootView.findViewById(R.id.llBonusPool); }
   /**
    * labelView1 and labelView2 are separate ids of the same view type; each getter returns only
    * the view with its own id.
    */
   public final com.netease.kol.view.task.TaskLabelsView getLabelView1() { return rootView.findViewById(R.id.labelView1); }
   public final com.netease.kol.view.task.TaskLabelsView getLabelView2() { return rootView.findViewById(R.id.labelView2); }
   public final android.widget.TextView getTvGameName() { return rootView.findViewById(R.id.tvGameName); }
   public final android.widget.LinearLayout getLlPlatforms() { return rootView.findViewById(R.id.llPlatforms); }
   public final android.widget.TextView getTvPlatforms() { return rootView.findViewById(R.id.tvPlatforms); }
   public final android.widget.TextView getTvTaskType() { return rootView.findViewById(R.id.tvTaskType); }
   public final android.widget.TextView getTvReportTime() { return rootView.findViewById(R.id.tvReportTime); }
   public final android.widget.LinearLayout getLlActTime() { return rootView.findViewById(R.id.llActTime); }
   public final android.widget.TextView getTvActTime() { return rootView.findViewById(R.id.tvActTime); }
   public final android.widget.LinearLayout getLlNotice() { return rootView.findViewById(R.id.llNotice); }
   public final android.widget.TextView getTvNotice() { return rootView.findViewById(R.id.tvNotice); }
   /**
    * The tab layout and the view pager are looked up independently. Nothing here links them, and
    * either one may be null.
    */
   public final com.flyco.tablayout.SlidingTabLayout getTabLayout() { return rootView.findViewById(R.id.tabLayout); }
   public final androidx.viewpager.widget.ViewPager getViewPager() { return rootView.findViewById(R.id.viewPager); }
   /**
    * The last getter, like the 23 before it, does no type check beyond the cast implied by the
    * declared return type. A view of another type under this id would throw ClassCastException at
    * the call site.
    */
   public final android.widget.LinearLayout getLlBottom() { return rootView.findViewById(R.id.llBottom); }

   /**
    * Stores all 24 references in the order bind passes them, with no lookups and no null checks. A
    * caller building it directly must supply the views itself.
    */
   public TaskDetailBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull android.widget.LinearLayout bottomBar, @NonNull android.widget.ImageView btnMore, @NonNull android.widget.TextView btnRules, @NonNull androidx.constraintlayout.widget.ConstraintLayout clFloatingBall, @NonNull androidx.constraintlayout.widget.ConstraintLayout clTime, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivFloatingBall, @NonNull android.widget.ImageView ivShare, @NonNull com.airbnb.lottie.LottieAnimationView scanLottieView, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.widget.FrameLayout titleBar, @NonNull android.widget.TextView tvAction, @NonNull android.widget.TextView tvAction1, @NonNull android.widget.TextView tvApplyStatus, @NonNull android.widget.TextView tvDeadline, @NonNull android.widget.TextView tvFloatingBall, @NonNull android.widget.TextView tvHour, @NonNull android.widget.TextView tvMillis, @NonNull android.widget.TextView tvMinute, @NonNull android.widget.TextView tvPageTitle, @NonNull android.widget.TextView tvSecond, @NonNull com.netease.kol.view.CustomWebView webView) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.bottomBar = bottomBar;
      this.btnMore = btnMore;
      this.btnRules = btnRules;
      this.clFloatingBall = clFloatingBall;
      this.clTime = clTime;
      this.ivBack = ivBack;
      this.ivFloatingBall = ivFloatingBall;
      this.ivShare = ivShare;
      this.scanLottieView = scanLottieView;
      this.scrollView = scrollView;
      this.titleBar = titleBar;
      this.tvAction = tvAction;
      this.tvAction1 = tvAction1;
      this.tvApplyStatus = tvApplyStatus;
      this.tvDeadline = tvDeadline;
      this.tvFloatingBall = tvFloatingBall;
      this.tvHour = tvHour;
      this.tvMillis = tvMillis;
      this.tvMinute = tvMinute;
      this.tvPageTitle = tvPageTitle;
      this.tvSecond = tvSecond;
      this.webView = webView;
   }

   /**
    * Returns the FrameLayout root that bind received; it is the same object the inflate methods
    * produced.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the layout root's layout_ attributes have no parent to produce
    * LayoutParams from, and the caller must attach the result itself.
    */
   @NonNull
   public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent is passed to the inflater only so the root gets matching LayoutParams; inflation
    * never attaches. parent must be non-null when attachToParent is true, because it is then used
    * to add the view.
    */
   @NonNull
   public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here keeps inflate returning the layout root itself rather than the parent,
      // which is what bind needs.
      View root = inflater.inflate(R.layout.task_detail, parent, false);
      // Attaching happens before bind, so a missing child id throws after the root is already
      // added to parent.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child in a fixed order. ViewBindings.findChildViewById searches the
    * root's descendants, not the root itself. The first null ends the search, and every later id
    * is left unchecked.
    */
   @NonNull
   public static TaskDetailBinding bind(@NonNull View rootView) {
      // id always holds the id last tried. The first statement in the block overwrites this 0, so
      // the error path never reads 0.
      int id = 0;
      // Every break leaves this labeled block and skips the return at its end, landing on the
      // error lines that follow it.
      missingId: {
         id = R.id.appBar;
         com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
         if (appBar == null) {
            break missingId;
         }
         id = R.id.bottomBar;
         android.widget.LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
         if (bottomBar == null) {
            break missingId;
         }
         id = R.id.btnMore;
         android.widget.ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
         if (btnMore == null) {
            break missingId;
         }
         id = R.id.btnRules;
         android.widget.TextView btnRules = ViewBindings.findChildViewById(rootView, id);
         if (btnRules == null) {
            break missingId;
         }
         id = R.id.clFloatingBall;
         androidx.constraintlayout.widget.ConstraintLayout clFloatingBall = ViewBindings.findChildViewById(rootView, id);
         if (clFloatingBall == null) {
            break missingId;
         }
         id = R.id.clTime;
         androidx.constraintlayout.widget.ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
         if (clTime == null) {
            break missingId;
         }
         id = R.id.ivBack;
         android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }
         id = R.id.ivFloatingBall;
         android.widget.ImageView ivFloatingBall = ViewBindings.findChildViewById(rootView, id);
         if (ivFloatingBall == null) {
            break missingId;
         }
         id = R.id.ivShare;
         android.widget.ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
         if (ivShare == null) {
            break missingId;
         }
         id = R.id.scanLottieView;
         com.airbnb.lottie.LottieAnimationView scanLottieView = ViewBindings.findChildViewById(rootView, id);
         if (scanLottieView == null) {
            break missingId;
         }
         id = R.id.scrollView;
         androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }
         // The XML id is title_bar while the field is titleBar. A rename must change
         // R.id.title_bar here, not the field name.
         id = R.id.title_bar;
         android.widget.FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
         if (titleBar == null) {
            break missingId;
         }
         id = R.id.tvAction;
         android.widget.TextView tvAction = ViewBindings.findChildViewById(rootView, id);
         if (tvAction == null) {
            break missingId;
         }
         id = R.id.tvAction1;
         android.widget.TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
         if (tvAction1 == null) {
            break missingId;
         }
         id = R.id.tvApplyStatus;
         android.widget.TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvApplyStatus == null) {
            break missingId;
         }
         id = R.id.tvDeadline;
         android.widget.TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
         if (tvDeadline == null) {
            break missingId;
         }
         id = R.id.tvFloatingBall;
         android.widget.TextView tvFloatingBall = ViewBindings.findChildViewById(rootView, id);
         if (tvFloatingBall == null) {
            break missingId;
         }
         id = R.id.tvHour;
         android.widget.TextView tvHour = ViewBindings.findChildViewById(rootView, id);
         if (tvHour == null) {
            break missingId;
         }
         id = R.id.tvMillis;
         android.widget.TextView tvMillis = ViewBindings.findChildViewById(rootView, id);
         if (tvMillis == null) {
            break missingId;
         }
         id = R.id.tvMinute;
         android.widget.TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
         if (tvMinute == null) {
            break missingId;
         }
         id = R.id.tvPageTitle;
         android.widget.TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvPageTitle == null) {
            break missingId;
         }
         id = R.id.tvSecond;
         android.widget.TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
         if (tvSecond == null) {
            break missingId;
         }
         // webView is checked last. If both scrollView and webView were missing, only scrollView
         // would be reported.
         id = R.id.webView;
         com.netease.kol.view.CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
         if (webView == null) {
            break missingId;
         }
         // Reached only when all 23 lookups succeeded; the FrameLayout cast of the root happens
         // only here.
         return new TaskDetailBinding((android.widget.FrameLayout) rootView, appBar, bottomBar, btnMore, btnRules, clFloatingBall, clTime, ivBack, ivFloatingBall, ivShare, scanLottieView, scrollView, titleBar, tvAction, tvAction1, tvApplyStatus, tvDeadline, tvFloatingBall, tvHour, tvMillis, tvMinute, tvPageTitle, tvSecond, webView);
      }
      // getResourceName turns the failed id into a full resource name of the form
      // package:id/entry.
      String missingName = rootView.getResources().getResourceName(id);
      // The message reads, for example, "Missing required view with ID: package:id/tvHour", naming
      // the single view that stopped binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
