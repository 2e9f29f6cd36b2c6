package com.netease.ntunisdk.ngplugin.common;

/** Dynamic-text settings the plugin manager sets and the text cache reads. */
public class PluginConstant {
    // "-1" = not chosen; "0" domestic service, "1" overseas service, or a server address
    public static String TEXT_SERVER_FLAG = "-1";
    // 1 or 2, set through PluginManager.setDynamicTextAppMode
    public static int TEXT_APP_MODE = 1;
}
