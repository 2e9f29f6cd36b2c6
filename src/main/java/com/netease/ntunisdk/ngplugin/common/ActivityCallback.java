/*
 * Callback interface whose single method receives an Activity instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

public interface ActivityCallback {
   void onActivity(Activity activity);
}
