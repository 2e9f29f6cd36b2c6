/*
 * Holds the views of one message row for MsgCenterAdapter, which looks them up and passes them in;
 * this class does no lookup of its own, and getRoot returns the LinearLayout given as rootView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for msg_item.xml, in the shape its callers build and read. */
public final class MsgItemBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivCover;
   @NonNull
   public final android.widget.ImageView ivIcon;
   @NonNull
   public final android.widget.TextView tvContent;
   @NonNull
   public final android.widget.TextView tvTitle;
   @NonNull
   public final android.widget.TextView tvTime;
   @NonNull
   public final android.widget.TextView tvNickname;

   /**
    * Four TextView parameters sit side by side, so swapping two of them compiles yet puts title,
    * time, content or nickname in the wrong view; keep this order in step with the call in
    * MsgCenterAdapter.
    */
   public MsgItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivCover, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.TextView tvContent, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvNickname) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.ivIcon = ivIcon;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
      this.tvTime = tvTime;
      this.tvNickname = tvNickname;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
