/*
 * Returns web addresses for the shop's commodity, address and order pages. Each is built fresh by
 * joining the same fixed host to a page path, so the three differ only in path.
 */
package com.netease.kol.util;

public class UrlUtil {

    public static String getMallUrl() {
        final StringBuilder sb = new StringBuilder();
        sb.append("https://mall.example").append("/app/mall/commodity");
        return sb.toString();
    }

    public static String getMallAddressUrl() {
        final StringBuilder sb = new StringBuilder();
        sb.append("https://mall.example").append("/app/mall/address");
        return sb.toString();
    }

    public static String getMallOrderUrl() {

        final StringBuilder sb = new StringBuilder();
        sb.append("https://mall.example").append("/app/mall/order");
        return sb.toString();
    }
}
