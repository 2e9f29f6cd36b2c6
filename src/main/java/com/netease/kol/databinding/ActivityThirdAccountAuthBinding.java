/*
 * Binds the views of the activity_third_account_auth layout to typed final fields, so calling code
 * can reach each view without looking it up again. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required ID under the root in a fixed order and only then calls the private
 * constructor. If any lookup returns null, no binding is built and a NullPointerException names
 * the missing resource. The fields never change after construction, so one instance keeps the same
 * views for its whole life.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

/**
 * Implements ViewBinding with no data variables or rebind cycle. Every field is set once in the
 * constructor and can be declared non-null, because bind refuses to build an instance when any
 * view is absent.
 */
public final class ActivityThirdAccountAuthBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot. bind casts the view it receives to
    * ConstraintLayout, so the layout's root must be that type or binding throws
    * ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final EditText edFulima;

   @NonNull
   public final EditText edMediaAccount;

   @NonNull
   public final EditText edNickname;

   @NonNull
   public final EditText edPersonalLink;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final RoundImageView ivMedia;

   @NonNull
   public final RoundImageView ivMediaPage;

   @NonNull
   public final ImageView ivSubmitIcon;

   @NonNull
   public final LinearLayout llBtn;

   @NonNull
   public final LinearLayout llBtns;

   @NonNull
   public final LinearLayout llHelpHint;

   @NonNull
   public final NestedScrollView nestScroll;

   @NonNull
   public final Spinner spinnerFansNum;

   @NonNull
   public final View titleBg;

   @NonNull
   public final TextView tvCancelAuth;

   @NonNull
   public final TextView tvChangeCover;

   @NonNull
   public final TextView tvFailReason;

   @NonNull
   public final TextView tvFansHint;

   @NonNull
   public final TextView tvFansTitle;

   @NonNull
   public final TextView tvFulimaTitle;

   @NonNull
   public final TextView tvHelpGuide;

   @NonNull
   public final TextView tvInputFansHint;

   @NonNull
   public final TextView tvInputLinkHint;

   @NonNull
   public final TextView tvInputMediaHint;

   @NonNull
   public final TextView tvInputMediaPic;

   @NonNull
   public final TextView tvInputNickname;

   @NonNull
   public final TextView tvMediaTitleName;

   @NonNull
   public final TextView tvNickNameTitle;

   @NonNull
   public final TextView tvReviewStatus;

   @NonNull
   public final TextView tvSubmitBtn;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final View viewMediaCover;

   /**
    * Private, so bind is the only way to get an instance; bind has already checked every argument
    * against null, and the constructor just stores them.
    */
   private ActivityThirdAccountAuthBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull EditText edFulima, @NonNull EditText edMediaAccount, @NonNull EditText edNickname,
                                           @NonNull EditText edPersonalLink, @NonNull ImageView ivBack, @NonNull RoundImageView ivMedia,
                                           @NonNull RoundImageView ivMediaPage, @NonNull ImageView ivSubmitIcon,
                                           @NonNull LinearLayout llBtn, @NonNull LinearLayout llBtns, @NonNull LinearLayout llHelpHint,
                                           @NonNull NestedScrollView nestScroll, @NonNull Spinner spinnerFansNum,
                                           @NonNull View titleBg, @NonNull TextView tvCancelAuth, @NonNull TextView tvChangeCover,
                                           @NonNull TextView tvFailReason, @NonNull TextView tvFansHint, @NonNull TextView tvFansTitle,
                                           @NonNull TextView tvFulimaTitle, @NonNull TextView tvHelpGuide, @NonNull TextView tvInputFansHint,
                                           @NonNull TextView tvInputLinkHint, @NonNull TextView tvInputMediaHint,
                                           @NonNull TextView tvInputMediaPic, @NonNull TextView tvInputNickname,
                                           @NonNull TextView tvMediaTitleName, @NonNull TextView tvNickNameTitle,
                                           @NonNull TextView tvReviewStatus, @NonNull TextView tvSubmitBtn, @NonNull TextView tvTitle,
                                           @NonNull View viewMediaCover) {
      this.rootView = rootView;
      this.edFulima = edFulima;
      this.edMediaAccount = edMediaAccount;
      this.edNickname = edNickname;
      this.edPersonalLink = edPersonalLink;
      this.ivBack = ivBack;
      this.ivMedia = ivMedia;
      this.ivMediaPage = ivMediaPage;
      this.ivSubmitIcon = ivSubmitIcon;
      this.llBtn = llBtn;
      this.llBtns = llBtns;
      this.llHelpHint = llHelpHint;
      this.nestScroll = nestScroll;
      this.spinnerFansNum = spinnerFansNum;
      this.titleBg = titleBg;
      this.tvCancelAuth = tvCancelAuth;
      this.tvChangeCover = tvChangeCover;
      this.tvFailReason = tvFailReason;
      this.tvFansHint = tvFansHint;
      this.tvFansTitle = tvFansTitle;
      this.tvFulimaTitle = tvFulimaTitle;
      this.tvHelpGuide = tvHelpGuide;
      this.tvInputFansHint = tvInputFansHint;
      this.tvInputLinkHint = tvInputLinkHint;
      this.tvInputMediaHint = tvInputMediaHint;
      this.tvInputMediaPic = tvInputMediaPic;
      this.tvInputNickname = tvInputNickname;
      this.tvMediaTitleName = tvMediaTitleName;
      this.tvNickNameTitle = tvNickNameTitle;
      this.tvReviewStatus = tvReviewStatus;
      this.tvSubmitBtn = tvSubmitBtn;
      this.tvTitle = tvTitle;
      this.viewMediaCover = viewMediaCover;
   }

   /**
    * Returns the exact view that was passed to bind, which is the inflated layout's root when the
    * instance came from inflate.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityThirdAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attach, so layout params in the root XML element are not
      // resolved against any parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityThirdAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false even when attaching, so the inflater returns the layout's own root rather
      // than the parent, while a non-null parent still supplies layout params. The explicit
      // addView below does the attaching, which keeps bind pointed at the layout root whichever
      // flag is given.
      View root = inflater.inflate(R.layout.activity_third_account_auth, parent, false);
      // When attachToParent is true, the caller must pass a non-null parent, because addView is
      // called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding runs after addView, so if a required view is missing, the exception is thrown with
      // the inflated view already added to parent.
      return bind(root);
   }

   @NonNull
   public static ActivityThirdAccountAuthBinding bind(@NonNull View rootView) {
      // Holds the ID of the current lookup, so that after a break out of the labeled block the
      // message can name exactly the view that was not found.
      int id;
      // Labeled block used as a single exit. Each failed lookup breaks to the code after the
      // block, and only a run in which all 32 lookups succeed reaches the return inside it.
      missingId: {
         id = R.id.ed_fulima;
         // findViewById searches the whole subtree under rootView, not only its direct children.
         // The cast assumes the view with this ID is an EditText; any other type throws
         // ClassCastException, which the null check below does not catch.
         EditText edFulima = (EditText) rootView.findViewById(id);
         if (edFulima == null) {
            break missingId;
         }

         id = R.id.ed_media_account;
         EditText edMediaAccount = (EditText) rootView.findViewById(id);
         if (edMediaAccount == null) {
            break missingId;
         }

         id = R.id.ed_nickname;
         EditText edNickname = (EditText) rootView.findViewById(id);
         if (edNickname == null) {
            break missingId;
         }

         id = R.id.ed_personal_link;
         EditText edPersonalLink = (EditText) rootView.findViewById(id);
         if (edPersonalLink == null) {
            break missingId;
         }

         id = R.id.iv_back;
         ImageView ivBack = (ImageView) rootView.findViewById(id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.iv_media;
         // Cast to RoundImageView, so the layout must declare this ID on that image view class and
         // not on a plain ImageView.
         RoundImageView ivMedia = (RoundImageView) rootView.findViewById(id);
         if (ivMedia == null) {
            break missingId;
         }

         id = R.id.iv_media_page;
         RoundImageView ivMediaPage = (RoundImageView) rootView.findViewById(id);
         if (ivMediaPage == null) {
            break missingId;
         }

         id = R.id.iv_submit_icon;
         ImageView ivSubmitIcon = (ImageView) rootView.findViewById(id);
         if (ivSubmitIcon == null) {
            break missingId;
         }

         id = R.id.ll_btn;
         LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
         if (llBtn == null) {
            break missingId;
         }

         id = R.id.ll_btns;
         LinearLayout llBtns = (LinearLayout) rootView.findViewById(id);
         if (llBtns == null) {
            break missingId;
         }

         id = R.id.ll_help_hint;
         LinearLayout llHelpHint = (LinearLayout) rootView.findViewById(id);
         if (llHelpHint == null) {
            break missingId;
         }

         id = R.id.nest_scroll;
         NestedScrollView nestScroll = (NestedScrollView) rootView.findViewById(id);
         if (nestScroll == null) {
            break missingId;
         }

         id = R.id.spinner_fans_num;
         Spinner spinnerFansNum = (Spinner) rootView.findViewById(id);
         if (spinnerFansNum == null) {
            break missingId;
         }

         id = R.id.title_bg;
         // No cast here, because titleBg is typed as plain View, so any widget carrying this ID
         // satisfies the binding; viewMediaCover below works the same way.
         View titleBg = rootView.findViewById(id);
         if (titleBg == null) {
            break missingId;
         }

         id = R.id.tv_cancel_auth;
         TextView tvCancelAuth = (TextView) rootView.findViewById(id);
         if (tvCancelAuth == null) {
            break missingId;
         }

         id = R.id.tv_change_cover;
         TextView tvChangeCover = (TextView) rootView.findViewById(id);
         if (tvChangeCover == null) {
            break missingId;
         }

         id = R.id.tv_fail_reason;
         TextView tvFailReason = (TextView) rootView.findViewById(id);
         if (tvFailReason == null) {
            break missingId;
         }

         id = R.id.tv_fans_hint;
         TextView tvFansHint = (TextView) rootView.findViewById(id);
         if (tvFansHint == null) {
            break missingId;
         }

         id = R.id.tv_fans_title;
         TextView tvFansTitle = (TextView) rootView.findViewById(id);
         if (tvFansTitle == null) {
            break missingId;
         }

         id = R.id.tv_fulima_title;
         TextView tvFulimaTitle = (TextView) rootView.findViewById(id);
         if (tvFulimaTitle == null) {
            break missingId;
         }

         id = R.id.tv_help_guide;
         TextView tvHelpGuide = (TextView) rootView.findViewById(id);
         if (tvHelpGuide == null) {
            break missingId;
         }

         id = R.id.tv_input_fans_hint;
         TextView tvInputFansHint = (TextView) rootView.findViewById(id);
         if (tvInputFansHint == null) {
            break missingId;
         }

         id = R.id.tv_input_link_hint;
         TextView tvInputLinkHint = (TextView) rootView.findViewById(id);
         if (tvInputLinkHint == null) {
            break missingId;
         }

         id = R.id.tv_input_media_hint;
         TextView tvInputMediaHint = (TextView) rootView.findViewById(id);
         if (tvInputMediaHint == null) {
            break missingId;
         }

         id = R.id.tv_input_media_pic;
         TextView tvInputMediaPic = (TextView) rootView.findViewById(id);
         if (tvInputMediaPic == null) {
            break missingId;
         }

         id = R.id.tv_input_nickname;
         TextView tvInputNickname = (TextView) rootView.findViewById(id);
         if (tvInputNickname == null) {
            break missingId;
         }

         id = R.id.tv_media_title_name;
         TextView tvMediaTitleName = (TextView) rootView.findViewById(id);
         if (tvMediaTitleName == null) {
            break missingId;
         }

         id = R.id.tv_nick_name_title;
         TextView tvNickNameTitle = (TextView) rootView.findViewById(id);
         if (tvNickNameTitle == null) {
            break missingId;
         }

         id = R.id.tv_review_status;
         TextView tvReviewStatus = (TextView) rootView.findViewById(id);
         if (tvReviewStatus == null) {
            break missingId;
         }

         id = R.id.tv_submit_btn;
         TextView tvSubmitBtn = (TextView) rootView.findViewById(id);
         if (tvSubmitBtn == null) {
            break missingId;
         }

         id = R.id.tv_title;
         TextView tvTitle = (TextView) rootView.findViewById(id);
         if (tvTitle == null) {
            break missingId;
         }

         id = R.id.view_media_cover;
         View viewMediaCover = rootView.findViewById(id);
         if (viewMediaCover == null) {
            break missingId;
         }

         // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout is
         // the last check and throws ClassCastException if the layout root is another type.
         return new ActivityThirdAccountAuthBinding((ConstraintLayout) rootView, edFulima,
                 edMediaAccount, edNickname, edPersonalLink, ivBack, ivMedia, ivMediaPage, ivSubmitIcon,
                 llBtn, llBtns, llHelpHint, nestScroll, spinnerFansNum, titleBg, tvCancelAuth,
                 tvChangeCover, tvFailReason, tvFansHint, tvFansTitle, tvFulimaTitle, tvHelpGuide,
                 tvInputFansHint, tvInputLinkHint, tvInputMediaHint, tvInputMediaPic, tvInputNickname,
                 tvMediaTitleName, tvNickNameTitle, tvReviewStatus, tvSubmitBtn, tvTitle, viewMediaCover);
      }
      // Turns the numeric ID left by the failed lookup into its full resource name, of the form
      // package:id/entry. For example, a missing tv_title yields a name ending in id/tv_title,
      // which points straight at the XML entry.
      String missingId = rootView.getResources().getResourceName(id);
      // Only the first absent ID in lookup order is reported, since the block exits at the first
      // null even if later views are missing too.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
