/*
 * Logs in with a WeChat openId and access token. parseToken turns the WeChat JSON reply into a
 * WeChatToken, and buildRequest sends its openId and access token to the server as a
 * QqLoginRequest. handleResponse saves the returned user state as a user record.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.QqLoginRequest;
import com.netease.mpay.server.response.UserStateResp;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatLoginTask extends BaseTask{
    public WeChatLoginTask(Activity activity, String appId, String token, RequestOptions options, WeChatToken listener, Callback2 callback) {
        super(activity, appId, token, options, true, callback);
        this.listener = listener;
    }
    private WeChatToken listener;
    /**
     * Returns null when the argument is not a JSONObject or lacks openid, access_token or
     * expires_in. expiresAt is an absolute time in milliseconds: an expires_in of 7200 read at
     * time T gives T + 7,200,000.
     */
    public static WeChatToken parseToken(Object weChatResponseJson){
        try {
            WeChatToken token = new WeChatToken();
            JSONObject json = (JSONObject) weChatResponseJson;
            token.openId = json.getString("openid");
            token.accessToken = json.getString("access_token");
            token.expiresAt = System.currentTimeMillis() + Long.valueOf(json.getString("expires_in")) * 1000;
            return token;
        } catch (JSONException | ClassCastException e){
            Logger2.logException(e);
            return null;
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.LocalFailure {
        // Rejects a missing token, an empty openId or an empty access token locally, before any
        // request.
        if (listener == null || TextUtils.isEmpty(listener.openId) || TextUtils.isEmpty(listener.accessToken)) {
            throw new ServerException.LocalFailure(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        return new QqLoginRequest(
                context.accountConfig.deviceId, listener.openId, listener.accessToken);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp response) {
        super.saveResult(context, response, new UserRecordUtil.Request(response), true);
    }

    /**
     * Plain holder; expiresAt is epoch milliseconds as set by parseToken.
     */
    public static class WeChatToken {
        public long expiresAt;
        public String openId;
        public String accessToken;
    }

}
