/*
 * Joins a base URL with an optional parameter list into one URL string. setAppendParams returns
 * the builder, so it can be chained before buildUrl.
 */
package com.netease.mpay.widget.net;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class UrlBuilder {
    protected String baseUrl;
    protected ArrayList<NameValuePair> params;
    protected boolean appendParams;

    /**
     * @param base   请求的基本url
     * @param params 参数列表
     */
    public UrlBuilder(String base, @Nullable ArrayList<NameValuePair> params) {
        this.baseUrl = base;
        this.params = params;
        this.appendParams = true; // 默认为true
    }

    /**
     * 设置是否构造url的时候把附加参数添加进去
     */
    public UrlBuilder setAppendParams(boolean append) {
        this.appendParams = append;
        return this;
    }

    public String buildUrl() {
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        // When appending is off, or the list is null or empty, the base comes back unchanged.
        if (appendParams && params != null && params.size() > 0) {
            // Chooses the separator by whether the base already has a query: "base/path?x=1" with
            // a=b gives "base/path?x=1&a=b", while "base/path" gives "base/path?a=b".
            String separators = baseUrl.contains("?") ? "&" : "?";
            urlBuilder.append(separators).append(Utils.toQueryString(params));
        }

        return urlBuilder.toString();
    }

}
