/*
 * Carries a single message text as a server response.
 */
package com.netease.mpay.server.response;

public class MessageResponse extends ServerResponse {
    public String message;
}
