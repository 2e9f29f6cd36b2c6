/*
 * Bridge host backed by one Activity. reset drops the reference, after which isEnabled is false
 * and close does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityJsBridgeHost implements JsBridgeGlobalHandler.JsBridgeHost {
  public @Nullable Activity activity;

  public ActivityJsBridgeHost(@NonNull Activity activity) {
    this.activity = activity;
  }

  @Override
  public String getHandlerNames(String url) {
    // Answers with OAuthSignatureHelper's signature MD5 for the activity and url; the activity is
    // null after reset.
    return OAuthSignatureHelper.INSTANCE.getSignatureMd5(this.activity, url);
  }

  @Override
  public void reset() {
    this.activity = null;
  }

  @Override
  public void close() {
    if (this.activity != null) this.activity.finish();
  }

  @Override
  public boolean isEnabled() {
    // False after reset or once the activity is finishing.
    return this.activity != null && !this.activity.isFinishing();
  }
}
