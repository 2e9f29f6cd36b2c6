/*
 * Declares the download-progress dialog binding: three view references, the bindable progress
 * value and the static factories. Every factory ends in the data-binding library's inflateInternal
 * or bind with the dialog_download_progress layout, so that library builds the concrete subclass.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.RoundedProgressBar;

public abstract class DialogDownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCloseText;

  @NonNull
  public final RoundedProgressBar progress;

  @NonNull
  public final TextView progressText;

  @Bindable
  protected int mProgressData;

  /**
   * Called only from subclasses, which pass the views already located in the inflated layout in
   * this parameter order.
   */
  protected DialogDownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCloseText, RoundedProgressBar progress, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseText = dialogCloseText;
    this.progress = progress;
    this.progressText = progressText;
  }

  /**
   * The implementation in this document stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setProgressData(int progressData);

  public int getProgressData() {
    return mProgressData;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, is also the parent the view is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadProgressBinding>inflateInternal(inflater, R.layout.dialog_download_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the result has no parent until the caller adds it.
    return ViewDataBinding.<DialogDownloadProgressBinding>inflateInternal(inflater, R.layout.dialog_download_progress, null, false, component);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout ID tells the library which binding to
    // build.
    return (DialogDownloadProgressBinding)bind(component, view, R.layout.dialog_download_progress);
  }
}
