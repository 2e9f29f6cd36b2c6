/*
 * Holds views of layout_input_dialog that the caller has already found; the constructor only
 * stores the four references and does no inflating or lookup.
 */
package com.netease.kol.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_input_dialog (free-text sheet with save button and counter), filled by InputDialog. */
public final class LayoutInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final TextView tvTextCount;

  public LayoutInputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvSave, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvSave = tvSave;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
