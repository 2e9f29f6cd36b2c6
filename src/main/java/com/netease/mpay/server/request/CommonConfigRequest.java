/*
 * GETs the common config with no parameters, since getParams is not overridden and the base
 * returns an empty list. It fills a CommonConfigResp: numeric and boolean switches through
 * JSONObject's opt calls, every page URL through ApiRequest.optString, and the deposit settings as
 * a raw JSON object.
 */
package com.netease.mpay.server.request;

import android.content.Context;

import com.netease.mpay.server.response.CommonConfigResp;

import org.json.JSONObject;

/**
 * Fetches the SDK's common config: its version, switches and page urls.
 */
public class CommonConfigRequest extends ApiRequest {

    public CommonConfigRequest() {
        // Method 0 is GET on a fixed path.
        super(0, "/api/common_config");
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        CommonConfigResp resp = new CommonConfigResp();
        // Missing numbers read as 0 and a missing enabled flag reads as false, so a zero
        // config_version looks the same as an absent one.
        resp.configVersion = json.optLong("config_version");
        resp.enabled = json.optBoolean("enabled");
        resp.retryCount = json.optInt("retry_count");
        resp.refreshInterval = json.optLong("refresh_interval");
        // ApiRequest.optString returns the null fallback both for a missing key and for a JSON
        // null, so an unset URL is always null and never the text "null".
        resp.loginUrl = optString(json, "login_url", null);
        resp.registerUrl = optString(json, "register_url", null);
        resp.helpUrl = optString(json, "help_url", null);
        resp.protocolUrl = optString(json, "protocol_url", null);
        resp.privacyUrl = optString(json, "privacy_url", null);
        resp.serviceUrl = optString(json, "service_url", null);
        resp.feedbackUrl = optString(json, "feedback_url", null);
        resp.accountUrl = optString(json, "account_url", null);
        resp.securityUrl = optString(json, "security_url", null);
        resp.bindUrl = optString(json, "bind_url", null);
        resp.payUrl = optString(json, "pay_url", null);
        resp.faqUrl = optString(json, "faq_url", null);
        resp.noticeUrl = optString(json, "notice_url", null);
        resp.customerUrl = optString(json, "customer_url", null);
        resp.resetUrl = optString(json, "reset_url", null);
        resp.unbindUrl = optString(json, "unbind_url", null);
        resp.deleteUrl = optString(json, "delete_url", null);
        resp.verifyUrl = optString(json, "verify_url", null);
        resp.captchaUrl = optString(json, "captcha_url", null);
        resp.logUrl = optString(json, "log_url", null);
        resp.updateUrl = optString(json, "update_url", null);
        resp.eventUrl = optString(json, "event_url", null);
        resp.shareUrl = optString(json, "share_url", null);
        resp.cdnUrl = optString(json, "cdn_url", null);
        resp.extraUrl = optString(json, "extra_url", null);
        resp.debugUrl = optString(json, "debug_url", null);
        // optJSONObject yields null when deposit_json is missing or is not an object; the object
        // is stored as it is and not parsed further here.
        resp.depositJson = json.optJSONObject("deposit_json");
        return resp;
    }
}
