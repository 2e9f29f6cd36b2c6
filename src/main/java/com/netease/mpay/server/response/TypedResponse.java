/*
 * Adds an integer type tag passed to the constructor, as LoginRequest does with 2.
 */
package com.netease.mpay.server.response;

public class TypedResponse extends ServerResponse {
    public int type;

    public TypedResponse(int type) {
        this.type = type;
    }
}
