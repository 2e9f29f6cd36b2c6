/*
 * Wraps a single string value as a server response.
 */
package com.netease.mpay.server.response;

public class StringValue2 extends ServerResponse {
    public String value;

    public StringValue2(String value) {
        this.value = value;
    }
}
