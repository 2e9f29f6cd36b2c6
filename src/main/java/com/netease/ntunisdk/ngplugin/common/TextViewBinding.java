/*
 * View binding whose layout is a single TextView, so the same view is both the bound field and the
 * root returned by getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  public TextViewBinding(@NonNull TextView textView1) {
    this.textView = textView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return textView;
  }

}
