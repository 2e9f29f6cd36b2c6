package com.netease.mpay.auth;

/**
 * App key and redirect address a host registers for a third-party auth platform (client param 3).
 */
public class AppAuthInfo {
    public String appKey;
    public String redirectUri;
}
