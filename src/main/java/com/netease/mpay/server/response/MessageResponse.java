package com.netease.mpay.server.response;

/**
 * Holds a single message string.
 */
public class MessageResponse extends Response2 {
    public String message;
}
