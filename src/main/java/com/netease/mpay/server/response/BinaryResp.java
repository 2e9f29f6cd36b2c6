/*
 * Server response carrying a named block of raw bytes, both kept as given.
 */
package com.netease.mpay.server.response;

public class BinaryResp extends ServerResponse {
    public byte[] data;
    public String name;

    public BinaryResp(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
