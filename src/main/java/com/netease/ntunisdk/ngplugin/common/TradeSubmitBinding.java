/*
 * Gives typed access to the 23 child views of the submission layout plus its FrameLayout root.
 * inflate builds the tree and hands it to bind, which looks each child up by id inside one
 * labelled block. Any missing view breaks out of the block to a NullPointerException that names
 * it; otherwise all views reach the constructor. Callers can also run bind on a tree they inflated
 * themselves, as long as its root is a FrameLayout. Every field is final and set once, so a
 * binding reflects the tree it was built from.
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

/** View binding for trade_submit.xml, in the shape its callers build and read. */
public final class TradeSubmitBinding implements ViewBinding {
   /**
    * The view passed to bind and returned by getRoot; it is never looked up by id itself.
    */
   @NonNull
   public final android.widget.FrameLayout rootView;
   @NonNull
   public final android.widget.LinearLayout addFileLayout;
   @NonNull
   public final android.widget.ImageView backButton;
   @NonNull
   public final com.github.mmin18.widget.RealtimeBlurView blurView;
   @NonNull
   public final android.widget.EditText commentInput;
   @NonNull
   public final android.widget.TextView deleteText;
   @NonNull
   public final android.widget.TextView headerText;
   /**
    * Looked up under R.id.icon_image rather than a camel-case id like most fields here.
    */
   @NonNull
   public final android.widget.ImageView iconImage;
   @NonNull
   public final android.widget.EditText likeInput;
   @NonNull
   public final android.widget.EditText linkInput;
   @NonNull
   public final android.widget.TextView moreText;
   @NonNull
   public final android.widget.EditText playCountInput;
   @NonNull
   public final android.widget.LinearLayout playCountLayout;
   @NonNull
   public final android.widget.TextView postTimeText;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final android.widget.EditText shareInput;
   @NonNull
   public final android.widget.TextView submitButton;
   /**
    * Looked up under R.id.subtitle_text, the other snake-case id besides icon_image.
    */
   @NonNull
   public final android.widget.TextView subtitleText;
   @NonNull
   public final android.widget.TextView titleText;
   @NonNull
   public final android.widget.EditText viewInput;
   @NonNull
   public final android.widget.EditText viewTimeInput;
   @NonNull
   public final android.widget.LinearLayout watchCountLayout;
   @NonNull
   public final android.widget.LinearLayout watchTimeLayout;

   /**
    * Parameters follow field order. Seven are EditText and seven are TextView, so swapping two of
    * the same type compiles and silently mislabels views. bind passes them in this order.
    */
   public TradeSubmitBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout addFileLayout, @NonNull android.widget.ImageView backButton, @NonNull com.github.mmin18.widget.RealtimeBlurView blurView, @NonNull android.widget.EditText commentInput, @NonNull android.widget.TextView deleteText, @NonNull android.widget.TextView headerText, @NonNull android.widget.ImageView iconImage, @NonNull android.widget.EditText likeInput, @NonNull android.widget.EditText linkInput, @NonNull android.widget.TextView moreText, @NonNull android.widget.EditText playCountInput, @NonNull android.widget.LinearLayout playCountLayout, @NonNull android.widget.TextView postTimeText, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull android.widget.EditText shareInput, @NonNull android.widget.TextView submitButton, @NonNull android.widget.TextView subtitleText, @NonNull android.widget.TextView titleText, @NonNull android.widget.EditText viewInput, @NonNull android.widget.EditText viewTimeInput, @NonNull android.widget.LinearLayout watchCountLayout, @NonNull android.widget.LinearLayout watchTimeLayout) {
      this.rootView = rootView;
      this.addFileLayout = addFileLayout;
      this.backButton = backButton;
      this.blurView = blurView;
      this.commentInput = commentInput;
      this.deleteText = deleteText;
      this.headerText = headerText;
      this.iconImage = iconImage;
      this.likeInput = likeInput;
      this.linkInput = linkInput;
      this.moreText = moreText;
      this.playCountInput = playCountInput;
      this.playCountLayout = playCountLayout;
      this.postTimeText = postTimeText;
      this.recyclerView = recyclerView;
      this.scrollView = scrollView;
      this.shareInput = shareInput;
      this.submitButton = submitButton;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.viewInput = viewInput;
      this.viewTimeInput = viewTimeInput;
      this.watchCountLayout = watchCountLayout;
      this.watchTimeLayout = watchTimeLayout;
   }

   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    */
   @NonNull
   public static TradeSubmitBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TradeSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is passed as false here and honoured by hand below, so the parent still
      // supplies layout params while adding happens only once.
      View root = inflater.inflate(R.layout.trade_submit, parent, false);
      // Attaching needs a non-null parent, and it happens before bind, so a failing bind leaves
      // the view already added to the parent.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up every required child of rootView and wraps them, or throws if one is absent. The
    * lookups run in a fixed order and stop at the first miss, so when several views are missing
    * only the first in this order is reported.
    */
   @NonNull
   public static TradeSubmitBinding bind(@NonNull View rootView) {
      // Overwritten by the first lookup before any break can run, so the zero never reaches
      // getResourceName.
      int id = 0;
      // Each null check breaks out of this block, skipping the return and landing on the throw
      // with id still set to the view that was not found.
      missingId: {
         id = R.id.addFileLayout;
         // findChildViewById returns null when no view with this id exists under rootView, which
         // is what each check below tests.
         android.widget.LinearLayout addFileLayout = ViewBindings.findChildViewById(rootView, id);
         if (addFileLayout == null) {
            break missingId;
         }
         id = R.id.backButton;
         android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
         if (backButton == null) {
            break missingId;
         }
         id = R.id.blurView;
         com.github.mmin18.widget.RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
         if (blurView == null) {
            break missingId;
         }
         id = R.id.commentInput;
         android.widget.EditText commentInput = ViewBindings.findChildViewById(rootView, id);
         if (commentInput == null) {
            break missingId;
         }
         id = R.id.deleteText;
         android.widget.TextView deleteText = ViewBindings.findChildViewById(rootView, id);
         if (deleteText == null) {
            break missingId;
         }
         id = R.id.headerText;
         android.widget.TextView headerText = ViewBindings.findChildViewById(rootView, id);
         if (headerText == null) {
            break missingId;
         }
         id = R.id.icon_image;
         android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
         if (iconImage == null) {
            break missingId;
         }
         // Example: if the layout lacks likeInput, the seven lookups above succeed, id becomes
         // R.id.likeInput, the check breaks out, and the message names likeInput.
         id = R.id.likeInput;
         android.widget.EditText likeInput = ViewBindings.findChildViewById(rootView, id);
         if (likeInput == null) {
            break missingId;
         }
         id = R.id.linkInput;
         android.widget.EditText linkInput = ViewBindings.findChildViewById(rootView, id);
         if (linkInput == null) {
            break missingId;
         }
         id = R.id.moreText;
         android.widget.TextView moreText = ViewBindings.findChildViewById(rootView, id);
         if (moreText == null) {
            break missingId;
         }
         id = R.id.playCountInput;
         android.widget.EditText playCountInput = ViewBindings.findChildViewById(rootView, id);
         if (playCountInput == null) {
            break missingId;
         }
         id = R.id.playCountLayout;
         android.widget.LinearLayout playCountLayout = ViewBindings.findChildViewById(rootView, id);
         if (playCountLayout == null) {
            break missingId;
         }
         id = R.id.postTimeText;
         android.widget.TextView postTimeText = ViewBindings.findChildViewById(rootView, id);
         if (postTimeText == null) {
            break missingId;
         }
         id = R.id.recyclerView;
         androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }
         id = R.id.scrollView;
         androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView == null) {
            break missingId;
         }
         id = R.id.shareInput;
         android.widget.EditText shareInput = ViewBindings.findChildViewById(rootView, id);
         if (shareInput == null) {
            break missingId;
         }
         id = R.id.submitButton;
         android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
         if (submitButton == null) {
            break missingId;
         }
         id = R.id.subtitle_text;
         android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }
         id = R.id.titleText;
         android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         id = R.id.viewInput;
         android.widget.EditText viewInput = ViewBindings.findChildViewById(rootView, id);
         if (viewInput == null) {
            break missingId;
         }
         id = R.id.viewTimeInput;
         android.widget.EditText viewTimeInput = ViewBindings.findChildViewById(rootView, id);
         if (viewTimeInput == null) {
            break missingId;
         }
         id = R.id.watchCountLayout;
         android.widget.LinearLayout watchCountLayout = ViewBindings.findChildViewById(rootView, id);
         if (watchCountLayout == null) {
            break missingId;
         }
         id = R.id.watchTimeLayout;
         android.widget.LinearLayout watchTimeLayout = ViewBindings.findChildViewById(rootView, id);
         if (watchTimeLayout == null) {
            break missingId;
         }
         // Reached only after all 23 lookups succeed. The cast needs rootView to be a FrameLayout
         // and throws ClassCastException otherwise.
         return new TradeSubmitBinding((android.widget.FrameLayout) rootView, addFileLayout, backButton, blurView, commentInput, deleteText, headerText, iconImage, likeInput, linkInput, moreText, playCountInput, playCountLayout, postTimeText, recyclerView, scrollView, shareInput, submitButton, subtitleText, titleText, viewInput, viewTimeInput, watchCountLayout, watchTimeLayout);
      }
      // getResourceName gives the package:type/entry form of the id, so the message shows the full
      // resource name of the missing view.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
