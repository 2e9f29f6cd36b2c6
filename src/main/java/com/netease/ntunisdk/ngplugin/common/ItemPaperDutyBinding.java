/*
 * Holds the views of one paper-duty list row as public final fields so callers can read them
 * directly. The caller finds each view and hands it to the constructor, and getRoot exposes the
 * row's LinearLayout for adding to a list or parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_paper_duty_adapter.xml, in the shape its callers build and read. */
public final class ItemPaperDutyBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final com.kproduce.roundcorners.RoundImageView ivIcon;
   @NonNull
   public final android.widget.TextView applyUserText;
   @NonNull
   public final android.widget.TextView tvDutyTitle;
   @NonNull
   public final android.widget.TextView publishTimeText;
   @NonNull
   public final android.widget.TextView publisherText;
   @NonNull
   public final android.widget.TextView statusView;
   @NonNull
   public final android.widget.TextView tvStatusAction;

   public ItemPaperDutyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kproduce.roundcorners.RoundImageView ivIcon, @NonNull android.widget.TextView applyUserText, @NonNull android.widget.TextView tvDutyTitle, @NonNull android.widget.TextView publishTimeText, @NonNull android.widget.TextView publisherText, @NonNull android.widget.TextView statusView, @NonNull android.widget.TextView tvStatusAction) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.applyUserText = applyUserText;
      this.tvDutyTitle = tvDutyTitle;
      this.publishTimeText = publishTimeText;
      this.publisherText = publisherText;
      this.statusView = statusView;
      this.tvStatusAction = tvStatusAction;
   }

   /**
    * Returns the same LinearLayout given as rootView, so the field and getRoot always agree.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
