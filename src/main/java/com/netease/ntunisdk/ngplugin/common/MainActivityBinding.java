/*
 * Data-binding base that holds a screen's header and tab views. A subclass finds the views and
 * passes them to the protected constructor, which stores each one in a final field. Callers then
 * reach the back, clear, group and plus actions, the search layout and five text views by field
 * name. Nothing here reads or updates them.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of ContentLayoutBinding3 (the binding of its layout): holds the views it passes in. */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout0;
  @NonNull
  public final ImageView actionBack;
  @NonNull
  public final ImageView actionClearText;
  @NonNull
  public final ImageView actionGroupDetail;
  @NonNull
  public final ImageView actionPlusAction;
  @NonNull
  public final LinearLayout actionBackView;
  @NonNull
  public final LinearLayout actionClearFull;
  @NonNull
  public final LinearLayout actionGroupCreate;
  @NonNull
  public final LinearLayout actionSearch;
  @NonNull
  public final TextView tabWork;
  @NonNull
  public final TextView tabAdvice;
  @NonNull
  public final TextView tabManager;
  @NonNull
  public final TextView layTab;
  @NonNull
  public final TextView tabMsg;

  protected MainActivityBinding(Object component, View root, ConstraintLayout constraintLayout0, ImageView actionBack, ImageView actionClearText, ImageView actionGroupDetail, ImageView actionPlusAction, LinearLayout actionBackView, LinearLayout actionClearFull, LinearLayout actionGroupCreate, LinearLayout actionSearch, TextView tabWork, TextView tabAdvice, TextView tabManager, TextView layTab, TextView tabMsg) {
    // A local field count of 0 tells ViewDataBinding there are no observed variables, so this
    // binding never schedules a rebind on its own.
    super(component, root, 0);
    this.constraintLayout0 = constraintLayout0;
    this.actionBack = actionBack;
    this.actionClearText = actionClearText;
    this.actionGroupDetail = actionGroupDetail;
    this.actionPlusAction = actionPlusAction;
    this.actionBackView = actionBackView;
    this.actionClearFull = actionClearFull;
    this.actionGroupCreate = actionGroupCreate;
    this.actionSearch = actionSearch;
    this.tabWork = tabWork;
    this.tabAdvice = tabAdvice;
    this.tabManager = tabManager;
    this.layTab = layTab;
    this.tabMsg = tabMsg;
  }
}
