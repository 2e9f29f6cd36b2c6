/*
 * Logs in through a third-party app id and app key using ApiRequestParams, with a second
 * constructor that derives the key and bind mode from one encoded string, then saves the result as
 * a completed login.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.request.login.ApiRequestParams;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.CodecUtil;

public class ThirdPartyLoginTask3 extends BaseTask {

    /**
     * This field hides the inherited appId; both are sent in the request.
     */
    private final String appId;
    private final String appKey;
    private final int bindMode;

    public ThirdPartyLoginTask3(Activity activity, String gameId, String sessionId, RequestOptions options, String appId, String appKey, int bindMode, boolean autoLogin, Callback2 callback) {
        super(activity, gameId, sessionId, options, autoLogin, callback);
        this.appId = appId;
        this.appKey = appKey;
        this.bindMode = bindMode;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) {
        AccountConfig config = ctx.accountConfig;
        // The request carries the inherited appId, this class's appId and key, the device id and
        // key, the client info and the bind mode.
        return new ApiRequestParams(super.appId, config.deviceId, config.deviceKey, appId, appKey, config.clientInfo, bindMode);
    }

    /**
     * appKey and bindMode are both parsed from roleName by CodecUtil, and autoLogin is fixed to
     * true.
     */
    public ThirdPartyLoginTask3(Activity activity, String gameId, String sessionId, RequestOptions options, String appId, String roleName, Callback2 callback) {
        this(activity, gameId, sessionId, options, appId, CodecUtil.parseKey(roleName), CodecUtil.parseMode(roleName), true, callback);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        // The record is built from the same response, and true marks the result as a completed
        // login.
        saveResult(ctx, response, new UserRecordUtil.Request(response), true);
    }
}
