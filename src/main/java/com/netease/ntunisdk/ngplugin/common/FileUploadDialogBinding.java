/*
 * Data-binding base for dialog_paper_upload_file: fourteen views as final fields plus three
 * bindable variables. Of these variables, only expanded is an observable that the binding watches;
 * checked and label are plain values that take effect only when they are set again. Callers get an
 * instance through inflate, which builds the views from the layout, or bind, which wraps views
 * already built from it. The shorter factories pass the default binding component on to their
 * deprecated forms.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_paper_upload_file and its variables. A subclass assigns the views in
 * constructor order.
 */
public abstract class FileUploadDialogBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddWorkData;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.ImageView uncheckedIcon;

  @NonNull
  public final androidx.constraintlayout.widget.Group uncheckedGroup;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFiles;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView tvSelectPlatform;

  @NonNull
  public final android.widget.TextView checkedHint;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView descriptionText;

  /**
   * A boxed Boolean, so it may be null as well as true or false; it starts as null.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected String label;

  /**
   * Flipping this value after binding updates the views that read it, without another setter call.
   */
  @Bindable
  protected ObservableBoolean expanded;

  /**
   * Arguments follow field order. Of the views, uncheckedGroup is a ConstraintLayout Group, which
   * only controls the visibility of the views it references and draws nothing itself.
   */
  protected FileUploadDialogBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clContainer, androidx.constraintlayout.widget.ConstraintLayout clAddWorkData, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.EditText etContent, android.widget.ImageView uncheckedIcon, androidx.constraintlayout.widget.Group uncheckedGroup, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvFiles, android.widget.TextView labelText, android.widget.TextView tvSelectPlatform, android.widget.TextView checkedHint, android.widget.TextView tvSubmit, android.widget.TextView statusText, android.widget.TextView descriptionText) {
    // One observed field: expanded.
    super(_bindingComponent, _root, 1);
    this.clContainer = clContainer;
    this.clAddWorkData = clAddWorkData;
    this.clContent = clContent;
    this.etContent = etContent;
    this.uncheckedIcon = uncheckedIcon;
    this.uncheckedGroup = uncheckedGroup;
    this.ivClose = ivClose;
    this.rvFiles = rvFiles;
    this.labelText = labelText;
    this.tvSelectPlatform = tvSelectPlatform;
    this.checkedHint = checkedHint;
    this.tvSubmit = tvSubmit;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
  }

  /**
   * Builds a fresh view tree on each call, and the fields point only at that tree, so call it once
   * per dialog and keep the result.
   */
  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileUploadDialogBinding>inflateInternal(inflater, R.layout.dialog_paper_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's own layout parameters from the XML are not applied until it
    // is added to a container.
    return ViewDataBinding.<FileUploadDialogBinding>inflateInternal(inflater, R.layout.dialog_paper_upload_file, null, false, component);
  }

  /**
   * For views already inflated from this layout, such as a dialog's content view. The view must be
   * that layout's root.
   */
  @NonNull
  public static FileUploadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileUploadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileUploadDialogBinding)bind(component, view, R.layout.dialog_paper_upload_file);
  }
}
