/*
 * Binds one ranking row layout. inflate builds the row from its layout resource, then bind looks
 * up each of its twelve required child views by id and returns them bundled with the
 * ConstraintLayout root. Any missing child stops the lookup and ends in a NullPointerException
 * naming that child's id. A layout edit that drops or renames an id therefore fails at bind time
 * rather than later on use.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the item_ranking layout: one row of an event's user ranking. */
public final class ItemRankingBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View bigLine;
  @NonNull
  public final ConstraintLayout clRanking;
  @NonNull
  public final ImageView ivCreator;
  @NonNull
  public final ImageView ivIndicator;
  @NonNull
  public final View line;
  @NonNull
  public final TextView tvIndicator;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvRankNumber;
  @NonNull
  public final TextView tvRanking;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final TextView tvSubmitCount;
  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ItemRankingBinding(@NonNull ConstraintLayout rootView, @NonNull View bigLine,
      @NonNull ConstraintLayout clRanking, @NonNull ImageView ivCreator,
      @NonNull ImageView ivIndicator, @NonNull View line, @NonNull TextView tvIndicator,
      @NonNull TextView tvPrice, @NonNull TextView tvRankNumber, @NonNull TextView tvRanking,
      @NonNull TextView tvScore, @NonNull TextView tvSubmitCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bigLine = bigLine;
    this.clRanking = clRanking;
    this.ivCreator = ivCreator;
    this.ivIndicator = ivIndicator;
    this.line = line;
    this.tvIndicator = tvIndicator;
    this.tvPrice = tvPrice;
    this.tvRankNumber = tvRankNumber;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
    this.tvSubmitCount = tvSubmitCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so the row gets no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attach is always false here. Attaching is done
    // by hand below so that the inflated view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup fails and control falls out of the nested
    // ifs, it still names the missing view.
    int id = R.id.big_line;
    View bigLine = ViewBindings.findChildViewById(rootView, id);
    if (bigLine != null) {
      id = R.id.cl_ranking;
      ConstraintLayout clRanking = ViewBindings.findChildViewById(rootView, id);
      if (clRanking != null) {
        id = R.id.iv_creator;
        ImageView ivCreator = ViewBindings.findChildViewById(rootView, id);
        if (ivCreator != null) {
          id = R.id.iv_indicator;
          ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
          if (ivIndicator != null) {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line != null) {
              id = R.id.tv_indicator;
              TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
              if (tvIndicator != null) {
                id = R.id.tv_price;
                TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvPrice != null) {
                  id = R.id.tv_rank_number;
                  TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
                  if (tvRankNumber != null) {
                    id = R.id.tv_ranking;
                    TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
                    if (tvRanking != null) {
                      id = R.id.tv_score;
                      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
                      if (tvScore != null) {
                        id = R.id.tv_submit_count;
                        TextView tvSubmitCount = ViewBindings.findChildViewById(rootView, id);
                        if (tvSubmitCount != null) {
                          id = R.id.tv_user_name;
                          TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                          if (tvUserName != null) {
                            // The cast needs the layout's root to be a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            return new ItemRankingBinding((ConstraintLayout) rootView, bigLine,
                                clRanking, ivCreator, ivIndicator, line, tvIndicator, tvPrice,
                                tvRankNumber, tvRanking, tvScore, tvSubmitCount, tvUserName);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, if tv_price is absent, every check
    // up to tv_indicator passes and id is R.id.tv_price. The message then reads Missing required
    // view with ID: followed by the full name in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
