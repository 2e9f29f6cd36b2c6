/*
 * Sends the risk-status flag and extra text for the current account, then mirrors the server's
 * answer into the stored AccountInfo. Retries are disabled in the constructor, and doRequest
 * delegates to updateRealNameSetting, which returns the server response whatever its value.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.loginrisk.UpdateRiskStatusRequest;
import com.netease.mpay.server.response.IntResp;
import com.netease.mpay.task.base.TaskCallback;

public class UpdateSettingTask extends TokenRequiredTask<IntResp> {
    private boolean flag;

    private String extra;

    public UpdateSettingTask(Activity activity,
                             String sessionId,
                             String appId,
                             boolean flag,
                             String extra,
                             TaskCallback<IntResp> callback) {
        super(activity, sessionId, appId, callback);
        super.disableRetry();
        this.flag = flag;
        this.extra=extra;
    }

    public IntResp updateRealNameSetting(TaskContext ctx) throws ServerException {
        IntResp invisRsp = (IntResp) new ServerRequest<>(activity, appId, userId).send(
                new UpdateRiskStatusRequest(ctx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token, flag, extra));
        // This local flag shadows the field: value 0 maps to false, 1 maps to true, and any other
        // value, such as 2, leaves the stored riskSetting untouched.
        Boolean flag = null;
        if (invisRsp.value == 0) {
            flag = Boolean.FALSE;
        } else if (invisRsp.value == 1){
            flag = Boolean.TRUE;
        }
        if (flag != null) {
            // Loads the stored account by user id, updates riskSetting and saves it back under
            // appId, with true as the last argument.
            AccountInfo info = ctx.dataStore.accountStore().get(currentAccount.userId);
            info.riskSetting = flag;
            ctx.dataStore.accountStore().save(info, appId, true);
        }
        return invisRsp;
    }

    @Override
    public IntResp doRequest(TaskContext ctx) throws ServerException {
        return updateRealNameSetting(ctx);
    }
}
