/*
 * Data binding base that holds a personal points layout's views as final fields, filled once by
 * the subclass's constructor. It declares no variables or bind logic of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of SettingsLayoutBinding (the binding of its layout): holds the views it passes in. */
public abstract class PersonalPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dailyTaskView;
  @NonNull
  public final ConstraintLayout exchangeView;
  @NonNull
  public final TextView helpView;
  @NonNull
  public final TextView detailView;
  @NonNull
  public final ImageView rookieTaskView;
  @NonNull
  public final TextView shareView;
  @NonNull
  public final TextView tipsView;
  @NonNull
  public final TextView personalInformationGoToWrite;
  @NonNull
  public final TextView personalInformationGoToWriteFinish;
  @NonNull
  public final ImageView backView;
  @NonNull
  public final TextView personalPointBuyTv;
  /**
   * rootLayout is a separate field from the root view passed to super, and this class does not
   * relate the two.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView noteView;
  @NonNull
  public final ImageView personalPointQuestionIv;
  @NonNull
  public final TextView signFinishTv;
  @NonNull
  public final TextView signGoToWrite;
  @NonNull
  public final TextView summitWorkGoToWrite;
  @NonNull
  public final TextView textView6;
  @NonNull
  public final TextView textView9;
  @NonNull
  public final View ruleView;

  /**
   * The parameter order is the contract with the subclass, which must pass each view in exactly
   * this position, because swapping two same-typed views, such as two TextViews, still compiles
   * but binds the wrong view.
   */
  protected PersonalPointsBinding(Object component, View root, TextView dailyTaskView, ConstraintLayout exchangeView, TextView helpView, TextView detailView, ImageView rookieTaskView, TextView shareView, TextView tipsView, TextView personalInformationGoToWrite, TextView personalInformationGoToWriteFinish, ImageView backView, TextView personalPointBuyTv, ConstraintLayout rootLayout, TextView noteView, ImageView personalPointQuestionIv, TextView signFinishTv, TextView signGoToWrite, TextView summitWorkGoToWrite, TextView textView6, TextView textView9, View ruleView) {
    // Zero is the count of observed local fields, so this binding watches no observable or
    // LiveData values.
    super(component, root, 0);
    this.dailyTaskView = dailyTaskView;
    this.exchangeView = exchangeView;
    this.helpView = helpView;
    this.detailView = detailView;
    this.rookieTaskView = rookieTaskView;
    this.shareView = shareView;
    this.tipsView = tipsView;
    this.personalInformationGoToWrite = personalInformationGoToWrite;
    this.personalInformationGoToWriteFinish = personalInformationGoToWriteFinish;
    this.backView = backView;
    this.personalPointBuyTv = personalPointBuyTv;
    this.rootLayout = rootLayout;
    this.noteView = noteView;
    this.personalPointQuestionIv = personalPointQuestionIv;
    this.signFinishTv = signFinishTv;
    this.signGoToWrite = signGoToWrite;
    this.summitWorkGoToWrite = summitWorkGoToWrite;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.ruleView = ruleView;
  }
}
