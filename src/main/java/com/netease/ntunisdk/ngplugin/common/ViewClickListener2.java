package com.netease.ntunisdk.ngplugin.common;

import java.util.Map;

/**
 * Receives a clicked view's code, its name and extra values.
 */
public interface ViewClickListener2 {

    void onViewClicked(String code, String name, Map<String, Object> extras);

}
