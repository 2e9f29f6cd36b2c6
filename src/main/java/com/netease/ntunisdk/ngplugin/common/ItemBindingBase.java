/*
 * Abstract data-binding base that keeps fourteen child views (eleven TextViews, two plain Views
 * and one ImageView) as public final fields, set once by its protected constructor after the
 * superclass gets the component and root. A subclass supplies the views. The only mutable state is
 * the checked variable.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of SettingsRowBinding (the binding of its layout): holds the views it passes in and its variables. */
public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView orderIdText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView moneyText;
  @NonNull
  public final TextView closeButton;
  @NonNull
  public final View progressView;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView checkedView;
  @NonNull
  public final TextView checkedLabel;
  @NonNull
  public final View checkedHint;
  @NonNull
  public final ImageView refundView;
  /**
   * Boxed and not final: it is null until set and can change after construction, and unboxing it
   * while it is still null throws NullPointerException.
   */
  public Boolean checked;

  protected ItemBindingBase(Object component, View root, TextView orderIdText, TextView titleText, TextView timeText, TextView actionText, TextView descText, TextView moneyText, TextView closeButton, View progressView, TextView remarkText, TextView statusText, TextView checkedView, TextView checkedLabel, View checkedHint, ImageView refundView) {
    // The third argument is ViewDataBinding's local field count; 0 registers no observable fields
    // for change tracking.
    super(component, root, 0);
    this.orderIdText = orderIdText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.actionText = actionText;
    this.descText = descText;
    this.moneyText = moneyText;
    this.closeButton = closeButton;
    this.progressView = progressView;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.checkedView = checkedView;
    this.checkedLabel = checkedLabel;
    this.checkedHint = checkedHint;
    this.refundView = refundView;
  }
}
