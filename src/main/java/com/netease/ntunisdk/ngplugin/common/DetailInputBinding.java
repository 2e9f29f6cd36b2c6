/*
 * Abstract data binding base that keeps five views of an input panel as public final fields, set
 * once by the subclass through the protected constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of ConstraintBindingImpl (the binding of its layout): holds the views it passes in. */
public abstract class DetailInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView countRemain;
  @NonNull
  public final TextView detailCancel;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView detailEditView;
  @NonNull
  public final TextView detailSend;

  protected DetailInputBinding(Object component, View root, TextView countRemain, TextView detailCancel, ConstraintLayout rootLayout, TextView detailEditView, TextView detailSend) {
    // The 0 tells ViewDataBinding there are no observable local fields to track for this binding.
    super(component, root, 0);
    this.countRemain = countRemain;
    this.detailCancel = detailCancel;
    this.rootLayout = rootLayout;
    this.detailEditView = detailEditView;
    this.detailSend = detailSend;
  }
}
