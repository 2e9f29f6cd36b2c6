/*
 * Abstract base binding that keeps five option-row views passed in by its subclass, plus two
 * variable slots that the subclass fills.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of EditorVoteOptionBindingImpl (the binding of its layout): holds the views it passes in and its variables. */
public abstract class EditorVoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOption;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvOptionName;
  @NonNull
  public final View viewOptionIndicator;
  /**
   * Both fields stay null until assigned; because they are boxed Integers, unboxing one before
   * then throws.
   */
  public Integer mIndex;
  public Integer mType;

  protected EditorVoteOptionBinding(Object component, View root, EditText etOption, ImageView ivDelete, TextView tvCount, TextView tvOptionName, View viewOptionIndicator) {
    // The zero tells ViewDataBinding there are no observable fields to track.
    super(component, root, 0);
    this.etOption = etOption;
    this.ivDelete = ivDelete;
    this.tvCount = tvCount;
    this.tvOptionName = tvOptionName;
    this.viewOptionIndicator = viewOptionIndicator;
  }
}
