/*
 * Data binding for the dialog_update layout. It exposes the layout's container and its two button
 * views. It also holds three bindable values: content text, title text and an
 * UpdateDialog.UpdateDialogInterface that receives button clicks. The setters are abstract, so a
 * subclass stores each value and schedules the view update, while the getters only read the
 * protected fields. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to their deprecated twins, which resolve everything against
 * R.layout.dialog_update.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.UpdateDialog;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogUpdateLayout;

  @NonNull
  public final TextView dialogUpdateNextBtn;

  @NonNull
  public final TextView dialogUpdateNowBtn;

  /**
   * The three protected fields are written only by the subclass setters and read when views are
   * refreshed, so assigning them directly would change no view.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected UpdateDialog.UpdateDialogInterface mUpdateInterface;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogUpdateLayout, TextView dialogUpdateNextBtn, TextView dialogUpdateNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogUpdateLayout = dialogUpdateLayout;
    this.dialogUpdateNextBtn = dialogUpdateNextBtn;
    this.dialogUpdateNowBtn = dialogUpdateNowBtn;
  }

  /**
   * A subclass must store the value and also request a rebind, otherwise the shown text stays
   * stale until some other change triggers a pass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUpdateInterface(@Nullable UpdateDialog.UpdateDialogInterface updateInterface);

  @Nullable
  public UpdateDialog.UpdateDialogInterface getUpdateInterface() {
    return mUpdateInterface;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds
    // getRoot() to a parent itself.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned tree is detached and its root gets no
    // parent-derived layout parameters, which suits setting it as a dialog's content view.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_update, because the base bind resolves
    // the binding class from that layout id.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
