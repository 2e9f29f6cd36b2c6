/*
 * Gives typed access to the six views of the query_result_recy_item layout. Each inflate overload
 * hands the layout id to DataBindingUtil, which builds the concrete binding and passes the views
 * it finds into the protected constructor. bind does the same for a view that is already inflated.
 * Callers then read the public final fields instead of looking views up by id.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.netease.kol.R;
import com.netease.kol.util.SquareView;

/**
 * Typed holder for the views of R.layout.query_result_recy_item (written from the screens that use it).
 */
public abstract class QueryResultRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareView bigPictureSquareview;

  @NonNull
  public final ImageView queryResultPictureIv;

  @NonNull
  public final TextView queryTaskResultTv;

  /**
   * Typed as a TextView, so callers set text on it, not an image; the layout decides the real
   * widget, and the two must stay in step.
   */
  @NonNull
  public final TextView queryTaskRewardIv;

  @NonNull
  public final TextView queryTaskRewardTv;

  @NonNull
  public final ImageView bigSquareviewStatus;

  /**
   * Views are stored in the order the concrete binding passes them. Swapping two arguments of the
   * same type, such as the three TextViews, still compiles but wires the wrong view to the field.
   */
  protected QueryResultRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SquareView bigPictureSquareview, ImageView queryResultPictureIv, TextView queryTaskResultTv, TextView queryTaskRewardIv, TextView queryTaskRewardTv, ImageView bigSquareviewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigPictureSquareview = bigPictureSquareview;
    this.queryResultPictureIv = queryResultPictureIv;
    this.queryTaskResultTv = queryTaskResultTv;
    this.queryTaskRewardIv = queryTaskRewardIv;
    this.queryTaskRewardTv = queryTaskRewardTv;
    this.bigSquareviewStatus = bigSquareviewStatus;
  }

  @NonNull
  public static QueryResultRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent still supplies layout params, which a list item needs.
    // The result is the binding itself, so take the item view from getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.query_result_recy_item, root, attachToRoot);
  }

  @NonNull
  public static QueryResultRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.query_result_recy_item, null, false);
  }

  /**
   * If the view already carries a binding, DataBindingUtil returns that one instead of building a
   * second.
   */
  public static QueryResultRecyItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

