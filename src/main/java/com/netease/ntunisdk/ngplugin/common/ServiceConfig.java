/*
 * Holds the base URL as a public static string that any code can reassign.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ServiceConfig {
    public static String BASE_URL = "https://accounts.example/pay";
}
