/*
 * Wraps a map into an AccessibilityNodeInfo.TouchDelegateInfo, which expects Region keys and View
 * values; the raw Map type leaves that unchecked.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class TouchDelegateFactory {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
