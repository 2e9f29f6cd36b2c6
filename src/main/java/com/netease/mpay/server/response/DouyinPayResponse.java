package com.netease.mpay.server.response;

// A douyin in-app payment order: the parameters the douyin pay SDK is called with (DouyinPayRequest).
public class DouyinPayResponse extends Response2 {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
