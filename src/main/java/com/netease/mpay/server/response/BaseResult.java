/*
 * A plain holder with public fields and no logic; whoever parses the response fills it, and unset
 * fields stay null or 0.
 */
package com.netease.mpay.server.response;

/**
 * Epay payment parameters returned for an order; the base of the responses EpayPayHandler pays with.
 */
public class BaseResult extends ServerResponse {
    /**
     * Kept apart from the order fields below; the groups that follow are the epay order, the
     * device, then the login session and pay data.
     */
    public String encodedPassword;

    public String accountType;
    public String clientLoginId;
    public String clientLoginToken;
    public String epayClientId;
    public String accountId;
    public String platformSign;
    public String appPlatformId;
    public String orderPlatformId;
    public long platformSignExpireTime;
    public long clientTimeStamp;
    public String clientOrderId;
    public String bizParamInfo;

    public String deviceIdSource;
    public String deviceId;

    public String userType;
    public String accessToken;
    public String accessSecret;
    public String accessExtra;
    public String platform;
    public long platformId;
    public String platformExtra;
    public String sessionId;
    public long sessionSeq;
    public String bizParam;
    public String payData;
}
