/*
 * Declares the data binding type for activity_me_media_course, holding five views: an account
 * label, a back image, a toolbar, a plain view and a custom web view. Its static inflate and bind
 * helpers all defer to the data binding library, passing the layout id and either the default
 * component or one the caller gives. The concrete instance comes from that library and is cast to
 * this type. Subclasses supply the views through the protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.CustomWebView;

public abstract class ActivityMeMediaCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final ImageView thirdPartyBackIv;

  @NonNull
  public final ConstraintLayout thirdPartyToolbar;

  @NonNull
  public final View thirdPartyView;

  @NonNull
  public final CustomWebView webView;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected ActivityMeMediaCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNameTv, ImageView thirdPartyBackIv, ConstraintLayout thirdPartyToolbar,
      View thirdPartyView, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.thirdPartyBackIv = thirdPartyBackIv;
    this.thirdPartyToolbar = thirdPartyToolbar;
    this.thirdPartyView = thirdPartyView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMeMediaCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component, so the deprecated overload below is needed only to
    // pass a specific component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeMediaCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeMediaCourseBinding>inflateInternal(inflater, R.layout.activity_me_media_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeMediaCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeMediaCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root stays detached.
    return ViewDataBinding.<ActivityMeMediaCourseBinding>inflateInternal(inflater, R.layout.activity_me_media_course, null, false, component);
  }

  @NonNull
  public static ActivityMeMediaCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeMediaCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, and the object it returns is cast
    // to this type.
    return (ActivityMeMediaCourseBinding)bind(component, view, R.layout.activity_me_media_course);
  }
}
