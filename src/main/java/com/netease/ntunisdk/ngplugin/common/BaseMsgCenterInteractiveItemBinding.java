/*
 * Stores thirteen views of an interactive message entry as public final fields, assigned once by
 * the protected constructor, plus one data variable, mData, that callers set and read.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.netease.kol.view.BreakTextView;
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean;

/** Base of MsgCenterInteractiveItemBinding (the binding of its layout): holds the views it passes in and its variables. */
public abstract class BaseMsgCenterInteractiveItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox13;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView titleTv;
  /**
   * Declared as BreakTextView rather than TextView, so the constructor accepts only that type in
   * this slot.
   */
  @NonNull
  public final BreakTextView tvContent;
  @NonNull
  public final TextView tvAcceptCooperation;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvReplyNickname;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView tvCreateTime;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView tvMcnBtn;
  @NonNull
  public final TextView tvTitle;
  public MsgCenterInteractiveItemBean mData;

  /**
   * Nine TextViews sit in the argument list, several of them adjacent, so a swapped pair compiles
   * but binds the wrong views; the order must match the subclass call.
   */
  protected BaseMsgCenterInteractiveItemBinding(Object component, View root, CheckBox checkBox13, ImageView ivAvatar, LinearLayout contentLayout, TextView titleTv, BreakTextView tvContent, TextView tvAcceptCooperation, TextView tvLabel, TextView tvReplyNickname, TextView textView14, TextView tvCreateTime, TextView textView15, TextView tvMcnBtn, TextView tvTitle) {
    super(component, root, 0);
    this.checkBox13 = checkBox13;
    this.ivAvatar = ivAvatar;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
    this.tvAcceptCooperation = tvAcceptCooperation;
    this.tvLabel = tvLabel;
    this.tvReplyNickname = tvReplyNickname;
    this.textView14 = textView14;
    this.tvCreateTime = tvCreateTime;
    this.textView15 = textView15;
    this.tvMcnBtn = tvMcnBtn;
    this.tvTitle = tvTitle;
  }
}
