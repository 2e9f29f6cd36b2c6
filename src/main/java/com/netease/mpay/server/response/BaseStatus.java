package com.netease.mpay.server.response;

/**
 * Holds the verification flag and realName.
 */
public class BaseStatus extends Response2 {
    public boolean verified;
    public String realName;
}
