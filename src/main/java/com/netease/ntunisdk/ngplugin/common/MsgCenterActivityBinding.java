/*
 * Finds the twelve required children of the message-center activity layout and keeps them as
 * public fields. inflate builds the tree from R.layout.msg_center_activity and passes its root to
 * bind. bind looks each child up in a fixed order and returns a binding only if all twelve exist.
 * The first absent ID stops the lookup and is named in a NullPointerException, so no partly filled
 * binding is ever returned.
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

/** View binding for msg_center_activity.xml, in the shape its callers build and read. */
public final class MsgCenterActivityBinding implements ViewBinding {
   /**
    * bind casts its argument to LinearLayout after the lookups, so the layout's root must be a
    * LinearLayout.
    */
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView activityFirstTitle;
   @NonNull
   public final android.widget.TextView activitySecondTitle;
   @NonNull
   public final android.widget.TextView activityThirdTitle;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clFirst;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clSecond;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout clThird;
   @NonNull
   public final android.widget.FrameLayout flGoDetail;
   @NonNull
   public final android.widget.ImageView ivAvatar;
   @NonNull
   public final android.widget.ImageView ivFirst;
   @NonNull
   public final android.widget.ImageView ivSecond;
   @NonNull
   public final android.widget.ImageView ivThird;
   @NonNull
   public final android.widget.TextView timeText;

   /**
    * Stores the views without checks; many parameters share a type, so a swapped argument in bind
    * would compile and bind the wrong view.
    */
   public MsgCenterActivityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView activityFirstTitle, @NonNull android.widget.TextView activitySecondTitle, @NonNull android.widget.TextView activityThirdTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout clFirst, @NonNull androidx.constraintlayout.widget.ConstraintLayout clSecond, @NonNull androidx.constraintlayout.widget.ConstraintLayout clThird, @NonNull android.widget.FrameLayout flGoDetail, @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.ImageView ivFirst, @NonNull android.widget.ImageView ivSecond, @NonNull android.widget.ImageView ivThird, @NonNull android.widget.TextView timeText) {
      this.rootView = rootView;
      this.activityFirstTitle = activityFirstTitle;
      this.activitySecondTitle = activitySecondTitle;
      this.activityThirdTitle = activityThirdTitle;
      this.clFirst = clFirst;
      this.clSecond = clSecond;
      this.clThird = clThird;
      this.flGoDetail = flGoDetail;
      this.ivAvatar = ivAvatar;
      this.ivFirst = ivFirst;
      this.ivSecond = ivSecond;
      this.ivThird = ivThird;
      this.timeText = timeText;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Only this three-argument inflate exists here; pass null and false to inflate without
    * attaching.
    */
   @NonNull
   public static MsgCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, when given, only supplies layout params during inflation; attaching is left to
      // the addView below.
      View root = inflater.inflate(R.layout.msg_center_activity, parent, false);
      // attachToParent true with a null parent throws NullPointerException at addView. The root is
      // added before bind, so it stays in parent if bind throws.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MsgCenterActivityBinding bind(@NonNull View rootView) {
      // Reset before each lookup to the ID being searched, so the throw below names the view that
      // stopped the block.
      int id = 0;
      // Breaking out of this block skips the constructor call and goes to the throw; finishing it
      // means all twelve views were found.
      missingId: {
         // Order matters for the message: if activitySecondTitle and ivAvatar are both missing,
         // only activitySecondTitle is reported.
         id = R.id.activityFirstTitle;
         android.widget.TextView activityFirstTitle = ViewBindings.findChildViewById(rootView, id);
         if (activityFirstTitle == null) {
            break missingId;
         }
         id = R.id.activitySecondTitle;
         android.widget.TextView activitySecondTitle = ViewBindings.findChildViewById(rootView, id);
         if (activitySecondTitle == null) {
            break missingId;
         }
         id = R.id.activityThirdTitle;
         android.widget.TextView activityThirdTitle = ViewBindings.findChildViewById(rootView, id);
         if (activityThirdTitle == null) {
            break missingId;
         }
         id = R.id.clFirst;
         androidx.constraintlayout.widget.ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
         if (clFirst == null) {
            break missingId;
         }
         id = R.id.clSecond;
         androidx.constraintlayout.widget.ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
         if (clSecond == null) {
            break missingId;
         }
         id = R.id.clThird;
         androidx.constraintlayout.widget.ConstraintLayout clThird = ViewBindings.findChildViewById(rootView, id);
         if (clThird == null) {
            break missingId;
         }
         id = R.id.flGoDetail;
         android.widget.FrameLayout flGoDetail = ViewBindings.findChildViewById(rootView, id);
         if (flGoDetail == null) {
            break missingId;
         }
         id = R.id.ivAvatar;
         android.widget.ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
         if (ivAvatar == null) {
            break missingId;
         }
         id = R.id.ivFirst;
         android.widget.ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
         if (ivFirst == null) {
            break missingId;
         }
         id = R.id.ivSecond;
         android.widget.ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
         if (ivSecond == null) {
            break missingId;
         }
         id = R.id.ivThird;
         android.widget.ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
         if (ivThird == null) {
            break missingId;
         }
         // The resource ID is time_text while the field is timeText; renaming it in the layout
         // means changing this line too.
         id = R.id.time_text;
         android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
         if (timeText == null) {
            break missingId;
         }
         // The LinearLayout cast runs only after every lookup passes, so a wrong root type gives
         // ClassCastException instead of the missing-ID message.
         return new MsgCenterActivityBinding((android.widget.LinearLayout) rootView, activityFirstTitle, activitySecondTitle, activityThirdTitle, clFirst, clSecond, clThird, flGoDetail, ivAvatar, ivFirst, ivSecond, ivThird, timeText);
      }
      // getResourceName yields the package:type/entry form, for example a name ending in
      // id/time_text when that view is absent.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
