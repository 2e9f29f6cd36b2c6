/*
 * Holds a nonce, timestamp and signature as strings, and toString prints all three, signature
 * included.
 */
package com.netease.mpay.server.response;

public class WeixinSignInfoResp {
    public String nonceStr;
    public String timestamp;
    public String signature;

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes.
        return "WeixinSignInfoResp{" +
                "nonceStr='" + nonceStr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
