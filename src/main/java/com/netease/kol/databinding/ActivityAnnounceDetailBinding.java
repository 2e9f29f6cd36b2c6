/*
 * Typed access to the eight views of the activity_announce_detail layout, including a WebView and
 * a round portrait image from the circleimageview library. The inflate and bind overloads route
 * the layout id through the data binding library, which builds the concrete subclass. That
 * subclass looks the views up once and passes them to the protected constructor, which fills the
 * public final fields.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAnnounceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout annouceToolbar;

  @NonNull
  public final ImageView announceBackIv;

  @NonNull
  public final LinearLayout announceLinearlayout;

  @NonNull
  public final CircleImageView announcePortraitIv;

  @NonNull
  public final TextView announceTitleTv;

  @NonNull
  public final TextView announceTv;

  @NonNull
  public final View announceView;

  @NonNull
  public final WebView announceWebview;

  /**
   * Parameter order here fixes the order in which the subclass must pass its cast views; each one
   * is kept in its field for the life of the binding.
   */
  protected ActivityAnnounceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout annouceToolbar, ImageView announceBackIv,
      LinearLayout announceLinearlayout, CircleImageView announcePortraitIv,
      TextView announceTitleTv, TextView announceTv, View announceView, WebView announceWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annouceToolbar = annouceToolbar;
    this.announceBackIv = announceBackIv;
    this.announceLinearlayout = announceLinearlayout;
    this.announcePortraitIv = announcePortraitIv;
    this.announceTitleTv = announceTitleTv;
    this.announceTv = announceTv;
    this.announceView = announceView;
    this.announceWebview = announceWebview;
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the library with the given parent and component; a null component is allowed
   * by the annotation.
   */
  @NonNull
  @Deprecated
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnounceDetailBinding>inflateInternal(inflater, R.layout.activity_announce_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnounceDetailBinding>inflateInternal(inflater, R.layout.activity_announce_detail, null, false, component);
  }

  public static ActivityAnnounceDetailBinding bind(@NonNull View view) {
    // Wraps an existing view, for example one already inflated elsewhere, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnounceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose this layout's binding class; the cast narrows the
    // ViewDataBinding it returns.
    return (ActivityAnnounceDetailBinding)bind(component, view, R.layout.activity_announce_detail);
  }
}
