/*
 * Holds typed, non-null references to the five views of the fragment_personal_comment layout: a
 * container, an input field, two image views and a send text view. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_personal_comment, and each bind overload resolves an
 * existing view through the same layout id. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor,
 * which FragmentPersonalCommentBindingImpl feeds from its view array.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class FragmentPersonalCommentBinding extends ViewDataBinding {
  /**
   * Receives the layout root, because FragmentPersonalCommentBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout commentConstraintlayout;

  @NonNull
  public final ImageView commentExpressionIv;

  @NonNull
  public final ImageView commentPictureIv;

  @NonNull
  public final TextView commentSendTv;

  /**
   * Declared as EditText, so the view with this id must be an EditText or the cast in
   * FragmentPersonalCommentBindingImpl fails when the binding is built.
   */
  @NonNull
  public final EditText personalCommentInputEt;

  /**
   * Parameter order follows field order, and FragmentPersonalCommentBindingImpl relies on that
   * order when it passes array slots.
   */
  protected FragmentPersonalCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentConstraintlayout, ImageView commentExpressionIv,
      ImageView commentPictureIv, TextView commentSendTv, EditText personalCommentInputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentConstraintlayout = commentConstraintlayout;
    this.commentExpressionIv = commentExpressionIv;
    this.commentPictureIv = commentPictureIv;
    this.commentSendTv = commentSendTv;
    this.personalCommentInputEt = personalCommentInputEt;
  }

  @NonNull
  public static FragmentPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new view tree.
    return ViewDataBinding.<FragmentPersonalCommentBinding>inflateInternal(inflater, R.layout.fragment_personal_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentPersonalCommentBinding>inflateInternal(inflater, R.layout.fragment_personal_comment, null, false, component);
  }

  @NonNull
  public static FragmentPersonalCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves R.layout.fragment_personal_comment to a binding of this
    // type.
    return (FragmentPersonalCommentBinding)bind(component, view, R.layout.fragment_personal_comment);
  }
}
