/*
 * Creates or wraps the dialog_media_info view tree and exposes its RecyclerView and close image as
 * typed fields beside the LinearLayout root. Both inflate overloads end in bind, which looks the
 * two IDs up and either builds the binding or throws naming the absent one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the dialog_media_info layout. */
public final class DialogMediaInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivClose;

  private DialogMediaInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.ImageView ivClose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the tree is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaInfoBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // The recycler_view lookup runs first, so if both views are absent the exception names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; the cast throws otherwise.
      return new DialogMediaInfoBinding((android.widget.LinearLayout) rootView, recyclerView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
