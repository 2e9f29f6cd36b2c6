/*
 * Abstract data-binding base for an excellent-work list item. The constructor stores the item's
 * views in public final fields, and item holds the bean the layout reads; the subclass does the
 * binding itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.kol.vo.ExcellentWorkItemBean;
import de.hdodenhof.circleimageview.CircleImageView;

/** Base of ExcellentWorkItemBinding (the binding of its layout): holds the views it passes in and its variables. */
public abstract class WorkItemBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout excellentChoiceView;
  /**
   * CircleImageView, from the hdodenhof library, draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView uniWorkView;
  @NonNull
  public final ImageView ivGame;
  /**
   * Typed as plain View, so calling anything layout-specific on it needs a cast.
   */
  @NonNull
  public final View workItemLayout;
  @NonNull
  public final RecyclerView rvLabels;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final TextView workViewsubCategoryTitle;
  @NonNull
  public final TextView workView;
  @NonNull
  public final TextView workViewGameName;
  @NonNull
  public final TextView workViewpraiseNumber;
  @NonNull
  public final TextView workViewUniName;
  @NonNull
  public final TextView workViewsubCategoryNumber;
  @NonNull
  public final TextView workViewTitle;
  @NonNull
  public final TextView workViewuserName;
  /**
   * A plain mutable field with no setter here, so assigning it only stores the bean; nothing in
   * this class schedules a rebind.
   */
  public ExcellentWorkItemBean item;

  /**
   * Arguments are stored in order; ten of them are TextViews, so swapping two compiles but binds
   * the wrong views, and callers must keep this exact order.
   */
  protected WorkItemBindingBase(Object component, View root, LinearLayout excellentChoiceView, CircleImageView uniWorkView, ImageView ivGame, View workItemLayout, RecyclerView rvLabels, TextView tvAction, TextView workViewsubCategoryTitle, TextView workView, TextView workViewGameName, TextView workViewpraiseNumber, TextView workViewUniName, TextView workViewsubCategoryNumber, TextView workViewTitle, TextView workViewuserName) {
    // Passes 0 as the local field count, so this binding observes no observable fields or LiveData
    // of its own; component is the DataBindingComponent and may be null.
    super(component, root, 0);
    this.excellentChoiceView = excellentChoiceView;
    this.uniWorkView = uniWorkView;
    this.ivGame = ivGame;
    this.workItemLayout = workItemLayout;
    this.rvLabels = rvLabels;
    this.tvAction = tvAction;
    this.workViewsubCategoryTitle = workViewsubCategoryTitle;
    this.workView = workView;
    this.workViewGameName = workViewGameName;
    this.workViewpraiseNumber = workViewpraiseNumber;
    this.workViewUniName = workViewUniName;
    this.workViewsubCategoryNumber = workViewsubCategoryNumber;
    this.workViewTitle = workViewTitle;
    this.workViewuserName = workViewuserName;
  }
}
