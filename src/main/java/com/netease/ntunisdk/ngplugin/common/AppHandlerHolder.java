package com.netease.ntunisdk.ngplugin.common;

/**
 * Static holders that App.initSdks fills: the community API and the user-page navigation handler.
 */
public final class AppHandlerHolder {
    public static CommunityApi api;
    public static MaterialReportHelper appHandler;
    public static boolean isCommunitySwitchOn;
}
