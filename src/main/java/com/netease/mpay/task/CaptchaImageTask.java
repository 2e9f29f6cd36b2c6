/*
 * Requests a contract application from the server and turns the reply into a captcha result
 * holding a verify token, a response string and a decoded bitmap. With no captcha code set, the
 * plain apply request is sent; after setCaptchaCode, the apply-and-pay request also carries the
 * code. A reply without a secondary value becomes a ServerException with the network-error string,
 * and the bitmap is loaded through the account caches.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.ApiResponse;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.payment.contract.ContractApplyAndPayRequest;
import com.netease.mpay.server.payment.contract.ContractApplyRequest;
import com.netease.mpay.server.response.PayToken;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class CaptchaImageTask extends TokenRequiredTask {

    /**
     * Pairs the two strings kept by the PayToken pair with the bitmap decoded for display.
     */
    public static class CaptchaResult extends PayToken.Pair2 {

        public Bitmap bitmap;

        public CaptchaResult(String verifyToken, String captchaImage, Bitmap bitmap) {
            super(verifyToken, captchaImage);
            this.bitmap = bitmap;
        }
    }

    private int width;
    private int height;
    private String captchaCode;

    /**
     * The loading state is shown as soon as the task is built, before any request. Width is sent
     * to the server and height sizes the bitmap.
     */
    public CaptchaImageTask(Activity activity, String appId, String gameId, int width, int height, TaskCallback<CaptchaResult> callback) {
        super(activity, appId, gameId, callback);
        this.width = width;
        this.height = height;
        showLoading();
    }

    public CaptchaResult requestCaptchaImage(BaseAsyncTask<CaptchaResult>.TaskContext taskContext) throws ServerException {
        ServerRequest request = new ServerRequest<>(activity, appId, userId);
        ApiRequest<PayToken> doRequest;
        // An empty or null captchaCode selects the plain apply request; a value set through
        // setCaptchaCode selects the request that also submits it.
        if (TextUtils.isEmpty(captchaCode)) {
            doRequest = new ContractApplyRequest(taskContext.getAccountConfig().deviceId, currentAccount.uid, currentAccount.token, width);
        }else{
            doRequest = new ContractApplyAndPayRequest(taskContext.getAccountConfig().deviceId, currentAccount.uid, currentAccount.token, width, captchaCode);
        }

        PayToken payToken = (PayToken) request.send(doRequest);

        // A null reply and an empty secondary value both fail here, so the lines below can read
        // getSecondary without a null check.
        if (payToken == null || TextUtils.isEmpty(payToken.getSecondary())) {
            throw new ServerException.Builder().build(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
        }

        String verifyToken = payToken.getSecondary();
        String rspStr = payToken.getTertiary();

        ApiResponse mainApi = new AccountManager(activity, appId).getCaches();
        // the bitmap is loaded with the height for both dimensions
        Bitmap bmp = mainApi.loadBitmap(payToken.getSecondary(), height, height, false, true);

        return new CaptchaResult(verifyToken, rspStr, bmp);
    }

    @Override
    public Object doRequest(BaseAsyncTask.TaskContext taskContext) throws ServerException {
        return requestCaptchaImage(taskContext);
    }

    /**
     * Returns this so the call can be chained before the task is started.
     */
    public CaptchaImageTask setCaptchaCode(String captchaCode){
        this.captchaCode = captchaCode;
        return this;
    }
}
