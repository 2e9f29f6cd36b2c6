/*
 * View binding for one paper list item. inflate builds the layout and hands its root to bind. bind
 * finds each of the sixteen child views by id and stops at the first one that is absent. Only when
 * every view is found does it call the constructor, which just stores them. A binding therefore
 * holds the exact view objects of one inflated tree, and getRoot returns the LinearLayout at the
 * top of that tree.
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

/** View binding for long_title_paper_item.xml, in the shape its callers build and read. */
public final class LongTitlePaperItemBinding implements ViewBinding {
   /**
    * This is the layout's top view itself, not looked up by id. bind gets it by casting the view
    * it was given.
    */
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView budgetText;
   /**
    * Typed as a plain View, so callers can only use View methods on it, such as setVisibility.
    */
   @NonNull
   public final android.view.View companyTypeLine;
   @NonNull
   public final android.widget.TextView companyTypeText;
   @NonNull
   public final android.widget.TextView endDateText;
   @NonNull
   public final android.widget.TextView gameNameText;
   @NonNull
   public final android.view.View gapLine;
   @NonNull
   public final android.widget.TextView incomeText;
   /**
    * A LinearLayout container rather than a single widget, so hiding it hides all of its children
    * together.
    */
   @NonNull
   public final android.widget.LinearLayout mcnInfoLayout;
   @NonNull
   public final android.widget.TextView mcnLabelText;
   @NonNull
   public final android.widget.TextView mediaTypeText;
   @NonNull
   public final android.widget.ImageView picImage;
   @NonNull
   public final android.widget.TextView platformText;
   @NonNull
   public final android.widget.ImageView pocketIcon;
   @NonNull
   public final android.widget.TextView prizeText;
   @NonNull
   public final android.widget.TextView prizeUniteText;
   @NonNull
   public final android.widget.TextView titleText;

   /**
    * Public and unchecked. bind always passes views from a single tree, but a direct caller gets
    * no check that the views belong together.
    */
   public LongTitlePaperItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView budgetText, @NonNull android.view.View companyTypeLine, @NonNull android.widget.TextView companyTypeText, @NonNull android.widget.TextView endDateText, @NonNull android.widget.TextView gameNameText, @NonNull android.view.View gapLine, @NonNull android.widget.TextView incomeText, @NonNull android.widget.LinearLayout mcnInfoLayout, @NonNull android.widget.TextView mcnLabelText, @NonNull android.widget.TextView mediaTypeText, @NonNull android.widget.ImageView picImage, @NonNull android.widget.TextView platformText, @NonNull android.widget.ImageView pocketIcon, @NonNull android.widget.TextView prizeText, @NonNull android.widget.TextView prizeUniteText, @NonNull android.widget.TextView titleText) {
      this.rootView = rootView;
      this.budgetText = budgetText;
      this.companyTypeLine = companyTypeLine;
      this.companyTypeText = companyTypeText;
      this.endDateText = endDateText;
      this.gameNameText = gameNameText;
      this.gapLine = gapLine;
      this.incomeText = incomeText;
      this.mcnInfoLayout = mcnInfoLayout;
      this.mcnLabelText = mcnLabelText;
      this.mediaTypeText = mediaTypeText;
      this.picImage = picImage;
      this.platformText = platformText;
      this.pocketIcon = pocketIcon;
      this.prizeText = prizeText;
      this.prizeUniteText = prizeUniteText;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LongTitlePaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attach set to false even when attaching. That way the returned
      // view is the layout's root, not the parent, and the parent is still used to build the
      // root's layout params. The attach itself happens in the next step.
      View root = inflater.inflate(R.layout.long_title_paper_item, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LongTitlePaperItemBinding bind(@NonNull View rootView) {
      // Holds the id tried last, so after a break it names the view that was not found.
      int id = 0;
      // Every lookup breaks out of this labeled block on null, which skips the return. For
      // example, if gapLine is absent, the loop stops with id set to R.id.gapLine and the lookups
      // after it never run.
      missingId: {
         id = R.id.budgetText;
         // The generic result is cast to the declared type. A view with the right id but the wrong
         // class fails here with a ClassCastException, not with the missing-view error.
         android.widget.TextView budgetText = ViewBindings.findChildViewById(rootView, id);
         if (budgetText == null) {
            break missingId;
         }
         id = R.id.companyTypeLine;
         android.view.View companyTypeLine = ViewBindings.findChildViewById(rootView, id);
         if (companyTypeLine == null) {
            break missingId;
         }
         id = R.id.companyTypeText;
         android.widget.TextView companyTypeText = ViewBindings.findChildViewById(rootView, id);
         if (companyTypeText == null) {
            break missingId;
         }
         id = R.id.endDateText;
         android.widget.TextView endDateText = ViewBindings.findChildViewById(rootView, id);
         if (endDateText == null) {
            break missingId;
         }
         id = R.id.gameNameText;
         android.widget.TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
         if (gameNameText == null) {
            break missingId;
         }
         id = R.id.gapLine;
         android.view.View gapLine = ViewBindings.findChildViewById(rootView, id);
         if (gapLine == null) {
            break missingId;
         }
         id = R.id.incomeText;
         android.widget.TextView incomeText = ViewBindings.findChildViewById(rootView, id);
         if (incomeText == null) {
            break missingId;
         }
         id = R.id.mcnInfoLayout;
         android.widget.LinearLayout mcnInfoLayout = ViewBindings.findChildViewById(rootView, id);
         if (mcnInfoLayout == null) {
            break missingId;
         }
         id = R.id.mcnLabelText;
         android.widget.TextView mcnLabelText = ViewBindings.findChildViewById(rootView, id);
         if (mcnLabelText == null) {
            break missingId;
         }
         id = R.id.mediaTypeText;
         android.widget.TextView mediaTypeText = ViewBindings.findChildViewById(rootView, id);
         if (mediaTypeText == null) {
            break missingId;
         }
         id = R.id.picImage;
         android.widget.ImageView picImage = ViewBindings.findChildViewById(rootView, id);
         if (picImage == null) {
            break missingId;
         }
         id = R.id.platformText;
         android.widget.TextView platformText = ViewBindings.findChildViewById(rootView, id);
         if (platformText == null) {
            break missingId;
         }
         id = R.id.pocketIcon;
         android.widget.ImageView pocketIcon = ViewBindings.findChildViewById(rootView, id);
         if (pocketIcon == null) {
            break missingId;
         }
         id = R.id.prizeText;
         android.widget.TextView prizeText = ViewBindings.findChildViewById(rootView, id);
         if (prizeText == null) {
            break missingId;
         }
         id = R.id.prizeUniteText;
         android.widget.TextView prizeUniteText = ViewBindings.findChildViewById(rootView, id);
         if (prizeUniteText == null) {
            break missingId;
         }
         id = R.id.titleText;
         android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         // The cast assumes the layout's top view is a LinearLayout. Any other root type throws a
         // ClassCastException here.
         return new LongTitlePaperItemBinding((android.widget.LinearLayout) rootView, budgetText, companyTypeLine, companyTypeText, endDateText, gameNameText, gapLine, incomeText, mcnInfoLayout, mcnLabelText, mediaTypeText, picImage, platformText, pocketIcon, prizeText, prizeUniteText, titleText);
      }
      // getResourceName turns the int id into its "package:id/name" form, for example one ending
      // in id/titleText, so the error names the view instead of a raw number.
      String missingName = rootView.getResources().getResourceName(id);
      // Throwing at bind time means a layout missing any of these ids fails immediately, rather
      // than later at first use of the field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
