package com.netease.mpay.server.response;

// The common config as the server sends it: its version, switches and the SDK's page urls.
public class CommonConfigResp extends ServerResponse {
    public long configVersion;
    public boolean enabled;
    public int retryCount;
    public long refreshInterval;
    public String loginUrl, registerUrl, helpUrl, protocolUrl, privacyUrl, serviceUrl, feedbackUrl, accountUrl, securityUrl, bindUrl, payUrl, faqUrl, noticeUrl, customerUrl, resetUrl, unbindUrl, deleteUrl, verifyUrl, captchaUrl, logUrl, updateUrl, eventUrl, shareUrl, cdnUrl, extraUrl, debugUrl;
    public org.json.JSONObject depositJson; // the deposit page's amounts (point_list) and its ecard switch, as CommonConfig keeps them
}
