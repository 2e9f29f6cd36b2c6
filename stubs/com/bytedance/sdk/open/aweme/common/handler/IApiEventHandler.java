// Stand-in for the Douyin open SDK's result handler (com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler).
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(@Nullable Intent intent);
}
