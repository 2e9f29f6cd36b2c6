/*
 * View binding that only holds twelve view references: a frame and two titles for the before
 * state, three layouts and two titles for the after state, a content text and two scores. It
 * inflates, finds and changes nothing itself, and showing or hiding either state is left to its
 * users.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_post_detail_title.xml, in the shape its callers build and read. */
public final class PkVoteItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.FrameLayout beforePkFrame;
   @NonNull
   public final android.widget.LinearLayout afterLeftPk;
   @NonNull
   public final android.widget.LinearLayout afterPk;
   @NonNull
   public final android.widget.LinearLayout afterRightPk;
   @NonNull
   public final android.widget.TextView afterLeftTitle;
   @NonNull
   public final android.widget.TextView afterRightTitle;
   @NonNull
   public final android.widget.TextView beforeLeftTitle;
   @NonNull
   public final android.widget.TextView beforeRightTitle;
   @NonNull
   public final android.widget.TextView contentText;
   @NonNull
   public final android.widget.TextView scoreBlue;
   @NonNull
   public final android.widget.TextView scoreRed;

   public PkVoteItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout beforePkFrame, @NonNull android.widget.LinearLayout afterLeftPk, @NonNull android.widget.LinearLayout afterPk, @NonNull android.widget.LinearLayout afterRightPk, @NonNull android.widget.TextView afterLeftTitle, @NonNull android.widget.TextView afterRightTitle, @NonNull android.widget.TextView beforeLeftTitle, @NonNull android.widget.TextView beforeRightTitle, @NonNull android.widget.TextView contentText, @NonNull android.widget.TextView scoreBlue, @NonNull android.widget.TextView scoreRed) {
      this.rootView = rootView;
      this.beforePkFrame = beforePkFrame;
      this.afterLeftPk = afterLeftPk;
      this.afterPk = afterPk;
      this.afterRightPk = afterRightPk;
      this.afterLeftTitle = afterLeftTitle;
      this.afterRightTitle = afterRightTitle;
      this.beforeLeftTitle = beforeLeftTitle;
      this.beforeRightTitle = beforeRightTitle;
      this.contentText = contentText;
      this.scoreBlue = scoreBlue;
      this.scoreRed = scoreRed;
   }

   /**
    * Narrows ViewBinding.getRoot to LinearLayout, so callers get the root without a cast, and it
    * is the same object as rootView.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
