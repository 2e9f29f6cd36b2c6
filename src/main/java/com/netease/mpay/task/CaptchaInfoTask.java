/*
 * Sends the same contract request pair as the image task but returns the raw PayToken, with no
 * bitmap loading and no check of its fields. The type value is passed where the request takes its
 * numeric argument, and a captcha code set before starting switches to the apply-and-pay request.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.ContractApplyAndPayRequest;
import com.netease.mpay.server.payment.contract.ContractApplyRequest;
import com.netease.mpay.server.response.PayToken;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class CaptchaInfoTask extends TokenRequiredTask {

    private int type;
    private String captchaCode;

    public CaptchaInfoTask(Activity activity, String appId, String gameId, int type, TaskCallback<PayToken> callback) {
        super(activity, appId, gameId, callback);
        this.type = type;
        // captchaCode starts null, so a task whose setter is never called always sends the plain
        // apply request.
        this.captchaCode = null;
        showLoading();
    }

    public CaptchaInfoTask setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
        return this;
    }

    /**
     * A null reply is passed through to the caller unchanged.
     */
    public PayToken requestCaptchaInfo(BaseAsyncTask<PayToken>.TaskContext taskContext) throws ServerException {
        return (PayToken) new ServerRequest<>(activity, appId, userId).send(TextUtils.isEmpty(captchaCode) ? new ContractApplyRequest(taskContext.getAccountConfig().deviceId, currentAccount.uid, currentAccount.token, type) : new ContractApplyAndPayRequest(taskContext.getAccountConfig().deviceId, currentAccount.uid, currentAccount.token, type, captchaCode));
    }

    @Override
    public Object doRequest(BaseAsyncTask.TaskContext taskContext) throws ServerException {
        return requestCaptchaInfo(taskContext);
    }
}
