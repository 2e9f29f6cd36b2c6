/*
 * Server response carrying one text string.
 */
package com.netease.mpay.server.response;

public class TextResp extends ServerResponse {
    public String text;
}
