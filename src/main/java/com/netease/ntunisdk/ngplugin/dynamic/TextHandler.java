/*
 * Holds a project, client version and app id and joins them with the server URL into one lookup
 * key.
 */
package com.netease.ntunisdk.ngplugin.dynamic;

import com.netease.ntunisdk.ngplugin.common.ComposeUtils2;
import com.netease.ntunisdk.ngplugin.common.PluginConstant;

/**
 * 外部可见的文字匹配管理类
 */
public class TextHandler {

    private final String clientVersion;
    private final String appId;
    private final String project;

    public TextHandler(String clientVersion, String appId, String project) {
        this.clientVersion = clientVersion;
        this.appId = appId;
        this.project = project;
    }

    public String getUrlKey(){
        // With project p, version 1.2 and app id x this yields the server URL, then
        // p&cv=1.2&cp=a&app_id=x&app_mode= and the text app mode; the project follows the URL with
        // no separator.
        return ComposeUtils2.newStringBuilder(
                DynamicTextUtils.getServerUrl()).append(project)
                .append("&cv=").append(clientVersion)
                .append("&cp=a&app_id=").append(appId)
                .append("&app_mode=").append(PluginConstant.TEXT_APP_MODE).toString();
    }

}
