/*
 * Declares the single view of activity_person_upload, a FrameLayout named uploadContainerFragment,
 * for the data binding library. The inflate and bind factories delegate to ViewDataBinding to
 * build the concrete subclass for the layout. They use DataBindingUtil's default component unless
 * a component is passed.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityPersonUploadBinding extends ViewDataBinding {
  /**
   * ActivityPersonUploadBindingImpl fills this from slot 0, the layout root itself, so it is the
   * same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout uploadContainerFragment;

  protected ActivityPersonUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout uploadContainerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadContainerFragment = uploadContainerFragment;
  }

  @NonNull
  public static ActivityPersonUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_person_upload and returns the binding mapped to it; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityPersonUploadBinding>inflateInternal(inflater, R.layout.activity_person_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form, so nothing is attached.
    return ViewDataBinding.<ActivityPersonUploadBinding>inflateInternal(inflater, R.layout.activity_person_upload, null, false, component);
  }

  public static ActivityPersonUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base class's static bind returns a plain ViewDataBinding.
    return (ActivityPersonUploadBinding)bind(component, view, R.layout.activity_person_upload);
  }
}
