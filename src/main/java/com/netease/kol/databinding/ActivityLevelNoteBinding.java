/*
 * Holds typed references to seven views of the activity_level_note layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_level_note,
 * and the data binding runtime uses that layout id to choose the concrete subclass it returns. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class ActivityLevelNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinTv;

  @NonNull
  public final RecyclerView levelNoteRecy;

  @NonNull
  public final TextView levelNoteTitleTv;

  @NonNull
  public final View levelNoteView;

  @NonNull
  public final ImageView noteBackIv;

  @NonNull
  public final TextView pointTipsTv;

  @NonNull
  public final ImageView taskEmptyStateIv;

  /**
   * Only subclasses call this. Each view argument is stored as given in its final field, so the
   * caller must pass the views in this exact parameter order.
   */
  protected ActivityLevelNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinTv, RecyclerView levelNoteRecy, TextView levelNoteTitleTv, View levelNoteView,
      ImageView noteBackIv, TextView pointTipsTv, ImageView taskEmptyStateIv) {
    // _localFieldCount tells the base class how many observable fields it must keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.joinTv = joinTv;
    this.levelNoteRecy = levelNoteRecy;
    this.levelNoteTitleTv = levelNoteTitleTv;
    this.levelNoteView = levelNoteView;
    this.noteBackIv = noteBackIv;
    this.pointTipsTv = pointTipsTv;
    this.taskEmptyStateIv = taskEmptyStateIv;
  }

  @NonNull
  public static ActivityLevelNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelNoteBinding>inflateInternal(inflater, R.layout.activity_level_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLevelNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityLevelNoteBinding>inflateInternal(inflater, R.layout.activity_level_note, null, false, component);
  }

  public static ActivityLevelNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper resolving R.layout.activity_level_note to a subclass
    // of this type.
    return (ActivityLevelNoteBinding)bind(component, view, R.layout.activity_level_note);
  }
}
