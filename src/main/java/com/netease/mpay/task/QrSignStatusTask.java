/*
 * Checks the signing state of a contract QR code for the current account and maps the server's
 * RangeInfo onto QrSignStatus. doRequest delegates to querySignStatus, and the constructor picks
 * either a visible loading state or a silent run.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.QrcodeContractQueryRequest;
import com.netease.mpay.server.response.RangeInfo;
import com.netease.mpay.task.base.TaskCallback;

public class QrSignStatusTask extends TokenRequiredTask<QrSignStatusTask.QrSignStatus> {

    public enum QrSignStatus {
        NO_SIGN_QR_CODE_NO_SCAN,//未签约，未扫描
        NO_SIGN_QR_CODE_SCANNED,//未签约，已扫描
        NO_SIGN_QR_CODE_EXPIRED,//未签约，二维码过期
        SIGNED;//已签约

    }

    /**
     * QR code sent with every query; it is fixed for the task's lifetime.
     */
    private String qrCode;
    public QrSignStatusTask(Activity activity, String sessionId, String appId, String qrCode, boolean showLoading, TaskCallback<QrSignStatus> callback) {
        super(activity, sessionId, appId, callback);
        this.qrCode = qrCode;
        if (showLoading) {
            super.showLoading();
        } else {
            super.setSilent();
        }
    }

    public QrSignStatus querySignStatus(TaskContext ctx) throws ServerException {
        RangeInfo rangeInfo = (RangeInfo) new ServerRequest<>(activity, appId, userId).send(
                new QrcodeContractQueryRequest(ctx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token, qrCode));
        // A max of 1 means signed, whatever min is; otherwise min picks the unsigned state, so max
        // 0 with min 2 gives EXPIRED.
        if (1 == rangeInfo.max) {
            return QrSignStatus.SIGNED;
        } else {
            switch (rangeInfo.min) {
                case 0:
                    return QrSignStatus.NO_SIGN_QR_CODE_NO_SCAN;
                case 1:
                    return QrSignStatus.NO_SIGN_QR_CODE_SCANNED;
                case 2:
                    return QrSignStatus.NO_SIGN_QR_CODE_EXPIRED;
                // Any other min value, such as 5 or -1, falls back to the not-scanned state.
                default:
                    return QrSignStatus.NO_SIGN_QR_CODE_NO_SCAN;
            }
        }
    }

    @Override
    public QrSignStatus doRequest(TaskContext ctx) throws ServerException {
        return querySignStatus(ctx);
    }
}
