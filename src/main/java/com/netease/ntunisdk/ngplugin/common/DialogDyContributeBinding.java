/*
 * Inflates or wraps the dialog_dy_contribute layout and finds its five required child views by ID,
 * exposing them as typed fields beside the LinearLayout root. inflate builds the tree detached,
 * optionally adds it to the parent, then hands it to bind; bind checks each ID in turn and throws
 * at the first absent one, so a binding exists only when all five were found.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.kol.R;

/** View binding of dialog_dy_contribute, the Douyin contribute sheet shown by DyContributeDialog. */
public final class DialogDyContributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final LinearLayout llWorkList;
  @NonNull
  public final LinearLayout llUpload;
  @NonNull
  public final TextView tvAddWorkLink;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private DialogDyContributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivClose, @NonNull LinearLayout llWorkList, @NonNull LinearLayout llUpload,
      @NonNull TextView tvAddWorkLink) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivClose = ivClose;
    this.llWorkList = llWorkList;
    this.llUpload = llUpload;
    this.tvAddWorkLink = tvAddWorkLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDyContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_dy_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDyContributeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID, so
    // the code after the block can name that ID.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ll_work_list;
      LinearLayout llWorkList = ViewBindings.findChildViewById(rootView, id);
      if (llWorkList == null) {
        break missingId;
      }
      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }
      id = R.id.tvAddWorkLink;
      TextView tvAddWorkLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkLink == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogDyContributeBinding((LinearLayout) rootView, ivIcon, ivClose, llWorkList,
          llUpload, tvAddWorkLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
