/*
 * Holds the root ConstraintLayout and seven child views of one group-member list row: a check box,
 * the avatar, the name, member id and date texts, and the agree and reject texts. Only the
 * constructor and getRoot exist, so the caller finds each view and passes it in, and the final
 * fields are set once.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_group_member_adapter.xml, in the shape its callers build and read. */
public final class GroupMemberItemBinding implements ViewBinding {
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   @NonNull
   public final android.widget.CheckBox checkBox;
   @NonNull
   public final android.widget.ImageView ivAvatar;
   @NonNull
   public final android.widget.TextView tvAgree;
   @NonNull
   public final android.widget.TextView tvDate;
   @NonNull
   public final android.widget.TextView tvName;
   @NonNull
   public final android.widget.TextView tvReject;
   @NonNull
   public final android.widget.TextView tvMemberId;

   /**
    * Takes the views in declaration order. The parameters are positional, so swapping two of the
    * same type, such as tvAgree and tvReject, still compiles but binds the wrong view.
    */
   public GroupMemberItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.CheckBox checkBox, @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.TextView tvAgree, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvReject, @NonNull android.widget.TextView tvMemberId) {
      this.rootView = rootView;
      this.checkBox = checkBox;
      this.ivAvatar = ivAvatar;
      this.tvAgree = tvAgree;
      this.tvDate = tvDate;
      this.tvName = tvName;
      this.tvReject = tvReject;
      this.tvMemberId = tvMemberId;
   }

   @Override
   @NonNull
   public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return this.rootView;
   }

}
