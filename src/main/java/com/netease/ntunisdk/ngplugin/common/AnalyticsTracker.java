/*
 * Supplies an app key, a tag, and a context-based track name and properties, or opts out through
 * isIgnored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import java.util.Map;

public interface AnalyticsTracker {
    String getAppKey();

    String getLibTag();

    String getTrackName(Context context);

    Map<String, Object> getTrackProperties(Context context);

    boolean isIgnored();
}
