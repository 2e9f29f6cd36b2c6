/*
 * Keeps nineteen views of a profile card as public final fields, assigned once in the protected
 * constructor, so callers read them directly instead of searching the view tree; it declares no
 * bindable variables or observers, so callers make every change to these views themselves.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of ProfileCardBinding (the binding of its layout): holds the views it passes in. */
public abstract class BaseCardBinding extends ViewDataBinding {
  /**
   * Declared as plain View, like bgImageView, so only View methods work on it without a cast.
   */
  @NonNull
  public final View emailView;
  @NonNull
  public final LinearLayout genderView;
  @NonNull
  public final LinearLayout linearLayout16;
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final LinearLayout linearLayout13;
  @NonNull
  public final LinearLayout linearLayout9;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ImageView idNumberToggle;
  @NonNull
  public final View bgImageView;
  @NonNull
  public final ImageView visibilityToggle;
  @NonNull
  public final TextView mobileText;
  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final TextView nicknameView;
  @NonNull
  public final TextView saveButton;
  @NonNull
  public final TextView backButton;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView10;
  @NonNull
  public final TextView textView12;

  /**
   * Every view is passed by position, and many neighbours share a type (four LinearLayouts, three
   * ImageViews, nine TextViews), so swapping two arguments still compiles but wires the wrong
   * view; any reordering must be matched in the subclass call.
   */
  protected BaseCardBinding(Object component, View root, View emailView, LinearLayout genderView, LinearLayout linearLayout16, LinearLayout linearLayout3, LinearLayout linearLayout13, LinearLayout linearLayout9, ImageView avatarView, ImageView idNumberToggle, View bgImageView, ImageView visibilityToggle, TextView mobileText, TextView descriptionView, TextView nicknameView, TextView saveButton, TextView backButton, TextView tvName, TextView textView14, TextView textView10, TextView textView12) {
    // The zero is ViewDataBinding's local field count: nothing here is observed, so no view
    // refreshes on its own.
    super(component, root, 0);
    this.emailView = emailView;
    this.genderView = genderView;
    this.linearLayout16 = linearLayout16;
    this.linearLayout3 = linearLayout3;
    this.linearLayout13 = linearLayout13;
    this.linearLayout9 = linearLayout9;
    this.avatarView = avatarView;
    this.idNumberToggle = idNumberToggle;
    this.bgImageView = bgImageView;
    this.visibilityToggle = visibilityToggle;
    this.mobileText = mobileText;
    this.descriptionView = descriptionView;
    this.nicknameView = nicknameView;
    this.saveButton = saveButton;
    this.backButton = backButton;
    this.tvName = tvName;
    this.textView14 = textView14;
    this.textView10 = textView10;
    this.textView12 = textView12;
  }
}
