/*
 * Holds the ConstraintLayout root of the open-send settings layout and twenty child views, found
 * by id once in bind and kept as public final fields. Both inflate overloads end in bind, which
 * looks up every child in a fixed order. It stops at the first id it cannot find and throws an
 * exception that names that id. Once built, the binding only hands out references and does no
 * further lookups.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ActivityConfigurationOpenSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top-level view must be a ConstraintLayout, or bind fails on
   * the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUsConstraintlayout;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final ConstraintLayout clearCacheConstraintlayout;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final ImageView clearCacheView;

  @NonNull
  public final ImageView clearIconIv;

  @NonNull
  public final ConstraintLayout clickLikeConstraintlayout;

  @NonNull
  public final ImageView configurationAboutUsIv;

  @NonNull
  public final TextView configurationAboutUsTv;

  @NonNull
  public final ImageView configurationClickLikeIv;

  @NonNull
  public final TextView configurationClickLikeTv;

  /**
   * Typed as LinearLayout, so the view with id configuration_constraintlayout must be one.
   */
  @NonNull
  public final LinearLayout configurationConstraintlayout;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final ImageView messageCloseStateIv;

  @NonNull
  public final ConstraintLayout messageSendConstraintlayout;

  @NonNull
  public final ImageView messageSendIv;

  @NonNull
  public final TextView messageSendTv;

  @NonNull
  public final Toolbar userMessageToolbar;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View userMessageView;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs.
   */
  private ActivityConfigurationOpenSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUsConstraintlayout, @NonNull TextView cacheSizeTv,
      @NonNull ConstraintLayout clearCacheConstraintlayout, @NonNull TextView clearCacheTv,
      @NonNull ImageView clearCacheView, @NonNull ImageView clearIconIv,
      @NonNull ConstraintLayout clickLikeConstraintlayout, @NonNull ImageView configurationAboutUsIv,
      @NonNull TextView configurationAboutUsTv, @NonNull ImageView configurationClickLikeIv,
      @NonNull TextView configurationClickLikeTv,
      @NonNull LinearLayout configurationConstraintlayout, @NonNull TextView loginOutTv,
      @NonNull ImageView messageBackIv, @NonNull ImageView messageCloseStateIv,
      @NonNull ConstraintLayout messageSendConstraintlayout, @NonNull ImageView messageSendIv,
      @NonNull TextView messageSendTv, @NonNull Toolbar userMessageToolbar,
      @NonNull View userMessageView) {
    this.rootView = rootView;
    this.aboutUsConstraintlayout = aboutUsConstraintlayout;
    this.cacheSizeTv = cacheSizeTv;
    this.clearCacheConstraintlayout = clearCacheConstraintlayout;
    this.clearCacheTv = clearCacheTv;
    this.clearCacheView = clearCacheView;
    this.clearIconIv = clearIconIv;
    this.clickLikeConstraintlayout = clickLikeConstraintlayout;
    this.configurationAboutUsIv = configurationAboutUsIv;
    this.configurationAboutUsTv = configurationAboutUsTv;
    this.configurationClickLikeIv = configurationClickLikeIv;
    this.configurationClickLikeTv = configurationClickLikeTv;
    this.configurationConstraintlayout = configurationConstraintlayout;
    this.loginOutTv = loginOutTv;
    this.messageBackIv = messageBackIv;
    this.messageCloseStateIv = messageCloseStateIv;
    this.messageSendConstraintlayout = messageSendConstraintlayout;
    this.messageSendIv = messageSendIv;
    this.messageSendTv = messageSendTv;
    this.userMessageToolbar = userMessageToolbar;
    this.userMessageView = userMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationOpenSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationOpenSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params, and attaching is done below only
    // when asked; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_configuration_open_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationOpenSendBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the message names the view that
    // was missing.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.about_us_constraintlayout;
      // findViewById searches rootView and its descendants; the result is cast to the variable's
      // type, so a view with the right id but the wrong class throws ClassCastException instead of
      // breaking.
      ConstraintLayout aboutUsConstraintlayout = rootView.findViewById(id);
      if (aboutUsConstraintlayout == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      // For example, if cache_size_tv is absent, id still holds R.id.cache_size_tv when the break
      // runs, so the exception names it and none of the later lookups happen.
      TextView cacheSizeTv = rootView.findViewById(id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_constraintlayout;
      ConstraintLayout clearCacheConstraintlayout = rootView.findViewById(id);
      if (clearCacheConstraintlayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv;
      TextView clearCacheTv = rootView.findViewById(id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_view;
      ImageView clearCacheView = rootView.findViewById(id);
      if (clearCacheView == null) {
        break missingId;
      }

      id = R.id.clear_icon_iv;
      ImageView clearIconIv = rootView.findViewById(id);
      if (clearIconIv == null) {
        break missingId;
      }

      id = R.id.click_like_constraintlayout;
      ConstraintLayout clickLikeConstraintlayout = rootView.findViewById(id);
      if (clickLikeConstraintlayout == null) {
        break missingId;
      }

      id = R.id.configuration_about_us_iv;
      ImageView configurationAboutUsIv = rootView.findViewById(id);
      if (configurationAboutUsIv == null) {
        break missingId;
      }

      id = R.id.configuration_about_us_tv;
      TextView configurationAboutUsTv = rootView.findViewById(id);
      if (configurationAboutUsTv == null) {
        break missingId;
      }

      id = R.id.configuration_click_like_iv;
      ImageView configurationClickLikeIv = rootView.findViewById(id);
      if (configurationClickLikeIv == null) {
        break missingId;
      }

      id = R.id.configuration_click_like_tv;
      TextView configurationClickLikeTv = rootView.findViewById(id);
      if (configurationClickLikeTv == null) {
        break missingId;
      }

      id = R.id.configuration_constraintlayout;
      LinearLayout configurationConstraintlayout = rootView.findViewById(id);
      if (configurationConstraintlayout == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      TextView loginOutTv = rootView.findViewById(id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.message_back_iv;
      ImageView messageBackIv = rootView.findViewById(id);
      if (messageBackIv == null) {
        break missingId;
      }

      id = R.id.message_close_state_iv;
      ImageView messageCloseStateIv = rootView.findViewById(id);
      if (messageCloseStateIv == null) {
        break missingId;
      }

      id = R.id.message_send_constraintlayout;
      ConstraintLayout messageSendConstraintlayout = rootView.findViewById(id);
      if (messageSendConstraintlayout == null) {
        break missingId;
      }

      id = R.id.message_send_iv;
      ImageView messageSendIv = rootView.findViewById(id);
      if (messageSendIv == null) {
        break missingId;
      }

      id = R.id.message_send_tv;
      TextView messageSendTv = rootView.findViewById(id);
      if (messageSendTv == null) {
        break missingId;
      }

      id = R.id.user_message_toolbar;
      Toolbar userMessageToolbar = rootView.findViewById(id);
      if (userMessageToolbar == null) {
        break missingId;
      }

      id = R.id.user_message_view;
      View userMessageView = rootView.findViewById(id);
      if (userMessageView == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityConfigurationOpenSendBinding((ConstraintLayout) rootView,
          aboutUsConstraintlayout, cacheSizeTv, clearCacheConstraintlayout, clearCacheTv,
          clearCacheView, clearIconIv, clickLikeConstraintlayout, configurationAboutUsIv,
          configurationAboutUsTv, configurationClickLikeIv, configurationClickLikeTv,
          configurationConstraintlayout, loginOutTv, messageBackIv, messageCloseStateIv,
          messageSendConstraintlayout, messageSendIv, messageSendTv, userMessageToolbar,
          userMessageView);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
