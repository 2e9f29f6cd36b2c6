/*
 * Gives typed access to the hesitate dialog's views: its icon, its close, description and submit
 * texts, and the root layout. inflate builds the layout and calls bind, which checks the four
 * child IDs in order and stops at the first missing one with a NullPointerException naming it.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogHesitateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView; bind never looks it up.
   */
  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubmit;

  private DialogHesitateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDialogRoot, @NonNull TextView tvClose, @NonNull TextView tvDesc,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDialogRoot = llDialogRoot;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHesitateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHesitateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by addView after inflation; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hesitate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHesitateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never be missing and the same object
      // reaches the constructor twice; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llDialogRoot = (LinearLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogHesitateBinding((LinearLayout) rootView, ivIcon, llDialogRoot, tvClose,
          tvDesc, tvSubmit);
    }
    // id still holds the value set before the failed lookup. For example, when only tv_desc is
    // absent it is R.id.tv_desc, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
