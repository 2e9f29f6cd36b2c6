/*
 * Carries one key and value pair as a server response.
 */
package com.netease.mpay.server.response;

public class KeyValueResponse extends ServerResponse {
    public String key;
    public String value;

    public KeyValueResponse(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
