/*
 * Supplies request headers; the shared defaultConfig is built once, at interface initialization,
 * from an untouched HeaderSet builder.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Map;

public interface HeaderSource {

    HeaderSet defaultConfig = createDefaultConfig();

    Map<String, String> getHeaders();

    static HeaderSet createDefaultConfig() {
        HeaderSet.Builder credentialsBuilder = new HeaderSet.Builder();
        return new HeaderSet(credentialsBuilder.headers);
    }
}
