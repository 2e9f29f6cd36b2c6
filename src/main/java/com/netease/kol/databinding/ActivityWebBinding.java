/*
 * Gives typed access to the views of the activity_web layout and holds one bindable string, the
 * title. Every static inflate and bind method ends in the data binding runtime. The runtime builds
 * the concrete subclass for this layout and hands its views to the protected constructor, after
 * which callers use the public final view fields directly. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so both kinds of overload follow one route.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.CustomSwipeRefreshLayout;
import com.netease.kol.view.CustomWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final View meMediaView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView webBackIv;

  @NonNull
  public final ImageView webMallAddress;

  @NonNull
  public final ImageView webMallOrder;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final TextView webTitleTv;

  @NonNull
  public final ConstraintLayout webToolbar;

  @NonNull
  public final CustomWebView webView;

  /**
   * Backing value for the title variable; it stays null until setTitle stores something, and
   * getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * The caller must pass each view already cast to its field's type and in this exact parameter
   * order; two views of the same type passed in swapped order would land in the wrong fields with
   * no error.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View meMediaView, ImageView menu, CustomSwipeRefreshLayout refreshLayout, View viewTop,
      ImageView webBackIv, ImageView webMallAddress, ImageView webMallOrder,
      ProgressBar webProgressbar, TextView webTitleTv, ConstraintLayout webToolbar,
      CustomWebView webView) {
    // _localFieldCount is the number of observable fields the runtime should watch; it is passed
    // straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.meMediaView = meMediaView;
    this.menu = menu;
    this.refreshLayout = refreshLayout;
    this.viewTop = viewTop;
    this.webBackIv = webBackIv;
    this.webMallAddress = webMallAddress;
    this.webMallOrder = webMallOrder;
    this.webProgressbar = webProgressbar;
    this.webTitleTv = webTitleTv;
    this.webToolbar = webToolbar;
    this.webView = webView;
  }

  /**
   * The concrete binding implements this and writes the value into mTitle, which getTitle then
   * reads.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view only takes layout params from root and is not added;
    // with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_web; the runtime resolves the
    // binding class from that layout id.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
