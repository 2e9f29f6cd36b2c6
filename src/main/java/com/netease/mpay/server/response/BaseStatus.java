/*
 * Adds a verified flag and a real name to the base server response.
 */
package com.netease.mpay.server.response;

public class BaseStatus extends ServerResponse {
    public boolean verified;
    public String realName;
}
