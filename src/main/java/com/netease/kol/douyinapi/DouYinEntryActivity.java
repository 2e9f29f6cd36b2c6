/*
 * Receives the result of a Douyin authorization or share request. On creation it builds the SDK
 * API and has it dispatch the launching intent back to this activity's handler callbacks. A
 * successful authorization is posted on the event bus with its code, a successful share signals
 * the shared community view model, and failures show an error toast. Every response closes the
 * activity.
 */
package com.netease.kol.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.netease.kol.R;
import com.netease.kol.vo.EventThirdAuthSuccess;
import com.netease.kolcommon.bean.ActionEvent;
import com.netease.ntunisdk.ngplugin.common.SourceBuffers;
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel;
import com.netease.ntunisdk.ngplugin.common.Logger3;

import org.greenrobot.eventbus.EventBus;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    public DouYinOpenApi openApi;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DouYinOpenApi api = DouYinOpenApiFactory.create(this);
        this.openApi = api;
        // Passes this activity as the handler, so the request's outcome arrives in onReq, onResp
        // or onErrorIntent below.
        api.handleIntent(getIntent(), this);
    }

    @Override // com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
    public final void onErrorIntent(@Nullable Intent intent) {
        SourceBuffers.showToastWithIcon(getString(R.string.string_0979), 1);
    }

    @Override // com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
    public final void onReq(BaseReq baseReq) {
    }

    @Override // com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
    public final void onResp(BaseResp baseResp) {
        // Type 2: authorization result
        if (baseResp.getType() == 2) {
            // The cast relies on type 2 always carrying an authorization response.
            Authorization.Response response = (Authorization.Response) baseResp;
            if (baseResp.isSuccess()) {
                // Tags the code with "dy" so event bus subscribers can act on the granted
                // authorization.
                EventBus.getDefault().post(new EventThirdAuthSuccess("dy", response.authCode));
            } else {
                // The granted permissions text is added to the failure message only when it is
                // non-empty.
                if (response.grantedPermissions != null && !TextUtils.isEmpty(response.grantedPermissions)) {
                    SourceBuffers.showToastWithIcon(getString(R.string.string_05b4) + response.grantedPermissions, 1);
                } else {
                    SourceBuffers.showToastWithIcon(getString(R.string.string_05b4), 1);
                }
            }
        // Type 4: share result
        } else if (baseResp.getType() == 4) {
            Share.Response response2 = (Share.Response) baseResp;
            // Share success is judged by an error code of 0 rather than by isSuccess, as the
            // authorization branch does.
            if (baseResp.errorCode == 0) {
                CommunityViewModel.Holder.INSTANCE.getDeleteEvent().postValue(new ActionEvent<>(Boolean.TRUE));
                SourceBuffers.showToastWithIcon(getString(R.string.string_097a), 0);
            } else {
                // Logs the error code, sub code and message before the toast shows the message to
                // the user.
                Logger3.log(getString(R.string.string_0979) + "，errorCode: " + response2.errorCode + "subcode" + response2.subErrorCode + " Error Msg : " + response2.errorMsg);
                SourceBuffers.showToastWithIcon(getString(R.string.string_0979) + ": " + response2.errorMsg, 1);
            }
        }
        // Reached for every response, including types other than 2 and 4, so the activity closes
        // after any result.
        finish();
    }
}
