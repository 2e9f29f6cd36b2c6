/*
 * Callback for a click reported with a code, a name and a map of extra values.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Map;

public interface TrackedClickListener {

    void onViewClicked(String code, String name, Map<String, Object> extras);

}
