package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** Holds the views that its caller looked up in its own layout. */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /** The footer's tip line; null in a layout that has none. */
  public final TextView tipText;

  public FooterBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tipText = rootView.findViewById(R.id.tip_text);
  }

  /** Inflates the list footer with its tip line (layout_list_footer_tip.xml) for parent. */
  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_list_footer_tip, parent, false);
    return new FooterBinding((androidx.constraintlayout.widget.ConstraintLayout) root);
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
