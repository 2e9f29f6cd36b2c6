package com.netease.mpay.server.response;

public class IntResp extends ServerResponse {
    public Integer value;

    /**
     * value is boxed and may be null, so check it before unboxing.
     */
    public IntResp(Integer value) {
        this.value = value;
    }
}
