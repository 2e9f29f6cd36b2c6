/*
 * An abstract data-binding base that keeps final references to fifteen views plus one bean field.
 * A subclass passes the views to the protected constructor and supplies the ViewDataBinding
 * methods that run the bindings. Because the base registers no observable fields, changes inside
 * bean trigger no rebinding through this class.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.kol.vo.ApplyPaperDetailBean;

/** Base of ApplyPaperDetailBinding (the binding of its layout): holds the views it passes in and its variables. */
public abstract class ApplyPaperDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textView18;
  @NonNull
  public final TextView textView19;
  @NonNull
  public final ConstraintLayout constraintLayout10;
  @NonNull
  public final ConstraintLayout containerView;
  @NonNull
  public final EditText editText17;
  @NonNull
  public final EditText editText13;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final LinearLayout quoteTitleView;
  /**
   * A RecyclerView, so its content comes from an adapter rather than from a text value.
   */
  @NonNull
  public final RecyclerView distributionTitleView;
  @NonNull
  public final TextView textView12;
  @NonNull
  public final TextView textView16;
  @NonNull
  public final TextView distributionPlatformView;
  @NonNull
  public final TextView distributionListView;
  @NonNull
  public final TextView quoteListView;
  @NonNull
  public final TextView textView14;
  /**
   * Neither final nor set by this class, so it stays null until outside code assigns it. A plain
   * assignment here schedules no rebind.
   */
  public ApplyPaperDetailBean bean;

  /**
   * Views arrive in the same order as the field declarations; the root is separate and goes only
   * to super.
   */
  protected ApplyPaperDetailBindingBase(Object component, View root, TextView textView18, TextView textView19, ConstraintLayout constraintLayout10, ConstraintLayout containerView, EditText editText17, EditText editText13, ImageView ivClose, LinearLayout quoteTitleView, RecyclerView distributionTitleView, TextView textView12, TextView textView16, TextView distributionPlatformView, TextView distributionListView, TextView quoteListView, TextView textView14) {
    // The 0 is the number of observable fields this binding tracks, so no field-change listeners
    // are created.
    super(component, root, 0);
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.constraintLayout10 = constraintLayout10;
    this.containerView = containerView;
    this.editText17 = editText17;
    this.editText13 = editText13;
    this.ivClose = ivClose;
    this.quoteTitleView = quoteTitleView;
    this.distributionTitleView = distributionTitleView;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.distributionPlatformView = distributionPlatformView;
    this.distributionListView = distributionListView;
    this.quoteListView = quoteListView;
    this.textView14 = textView14;
  }
}
