/*
 * Builds an application/x-www-form-urlencoded string from key-value providers, keeping list order
 * and duplicate keys.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class UrlEncodedBuilder {
    public static String buildQueryString(ArrayList list) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            TextProvider provider = (TextProvider) list.get(i);
            // The separator goes before every pair except the first, so an empty list yields an
            // empty string.
            if (i != 0) {
                sb.append("&");
            }
            // Encoding turns a space into + and & into %26, so key "a b" with value "x&y" gives
            // a+b=x%26y.
            sb.append(URLEncoder.encode(provider.getKey(), "UTF-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(provider.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
