/*
 * Binds the count_down_msg layout. inflate creates the view tree and hands it to bind, which looks
 * up the three required text views by id and builds the binding, or throws naming the first id it
 * cannot find. The constructor is private, so every instance comes through bind and all fields are
 * non-null. The root is cast to LinearLayout, so a layout with any other root type fails with a
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the count_down_msg layout. */
public final class CountDownMsgBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  private CountDownMsgBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvConfirm, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so root is the layout's own top
    // view, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.count_down_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownMsgBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared throw, so reaching the
    // return means all three views were found. Lookups run in order: if tv_title and tv_content
    // are both absent, the message names tv_title.
    missingId: {
      id = R.id.tv_confirm;
      android.widget.TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CountDownMsgBinding((android.widget.LinearLayout) rootView, tvConfirm, tvTitle, tvContent);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
