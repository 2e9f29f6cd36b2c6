/*
 * View binding for a search panel: a root LinearLayout holding a container, back and clear
 * buttons, a search bar with its input field, result and history lists, and empty and hint texts.
 * The constructor stores each view as given and looks nothing up, so all the views must come from
 * one inflated panel. Each field is final. getRoot returns the root layout so the panel can be
 * added to a parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class SearchPanelBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  /**
   * Arguments are taken in declaration order; two RecyclerViews and two TextViews share a type, so
   * swapped arguments would still compile.
   */
  public SearchPanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView backButton, @NonNull ImageView clearButton,
      @NonNull LinearLayout searchBar, @NonNull EditText searchInput,
      @NonNull RecyclerView resultList, @NonNull RecyclerView historyList,
      @NonNull TextView emptyText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.historyList = historyList;
    this.emptyText = emptyText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer LinearLayout, not the container FrameLayout.
    return rootView;
  }
}
