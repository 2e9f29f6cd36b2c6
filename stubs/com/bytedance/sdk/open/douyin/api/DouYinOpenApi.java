// Stand-in for the Douyin open SDK's API (com.bytedance.sdk.open.douyin.api.DouYinOpenApi).
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    /** Returns whether the request was handed to Douyin. */
    boolean authorize(Authorization.Request request);

    /** Returns whether the request was handed to Douyin. */
    boolean share(Share.Request request);

    /** Reads a result intent from Douyin and reports it to the handler. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);

    boolean isAppInstalled();

    boolean isAppSupportShareToPublish();
}
