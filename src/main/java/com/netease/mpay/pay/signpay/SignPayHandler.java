/*
 * Drives a signing page that shows a QR code, fetches that code as a captcha image, and polls the
 * server for its sign status until it is signed, expires or the poll deadline passes. requestSign
 * runs CaptchaImageTask. On success the bitmap goes to SignQrCodePage and a fresh SignPayTask
 * starts polling with the returned order id. Each polled status passes through updateStatus, which
 * forwards only changes to handleQrStatus, and that method finishes the activity or updates the
 * page. The scanned flag, the current task and the page are shared between these callbacks and the
 * listener the page calls back into.
 */
package com.netease.mpay.pay.signpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.ResultIntent;
import com.netease.mpay.intent.SignPayIntentData;
import com.netease.mpay.task.CaptchaImageTask;
import com.netease.mpay.task.QrSignStatusTask;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.sign.SignQrCodePage;
import com.netease.mpay.widget.AbstractPollTask;
import com.netease.mpay.widget.image.ImageRequest;

public class SignPayHandler extends SignPayBase {
    private SignQrCodePage qrCodeView;
    /**
     * Set once a scan is reported; after that, back press no longer closes the page.
     */
    private boolean scanned;
    /**
     * Current poll; every successful captcha request stops the old one before replacing it, so a
     * new code never leaves the previous poll running.
     */
    private SignPayTask task;

    private SignQrCodePage.SignQrCodeListener listener = new SignQrCodePage.SignQrCodeListener() {
        @Override
        public boolean isQrCodeShown() {
            // The QR code is shown only when the intent carries no order id.
            return !getIntentData().hasOrderId();
        }

        @Override
        public void onRefresh() {
            // Page-triggered refreshes pass retry=false, so a failure only shows a toast instead
            // of the retry dialog.
            requestSign(false);
        }

        @Override
        public void loadScannerIcon(ImageView iv, String icon, int placeHolderRes, int size) {
            new ImageRequest(icon, size, size).setPlaceholderRes(placeHolderRes).load(activity, getIntentData().getAppId(), iv);
        }

        @Override
        public void showMessage(String message) {
            toast(message);
        }

        @Override
        public void onClose() {
            new CloseResult().finishWithResult(activity);
        }

        @Override
        public void onFinish() {
            new FinishResult().finishWithResult(activity);
        }
    };

    public SignPayHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public boolean handleBackPressed() {
        // With an order id, back press is consumed and ignored. Without one, it closes the page
        // unless a code has been scanned. Either way true is returned.
        if (getIntentData().hasOrderId()) {
            return true;
        }

        if (!scanned) {
            new CloseResult().finishWithResult(activity);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is rebuilt and the scan state reset on every onCreate. The first request uses
        // retry=true, so a failure shows a modal retry dialog.
        scanned = false;
        qrCodeView = new SignQrCodePage(activity, getIntentData().signMethod, listener);
        qrCodeView.show();
        requestSign(true);
    }

    public SignPayIntentData createIntentData(Intent intent) {
        return new SignPayIntentData(intent);
    }

    private SignPayIntentData getIntentData() {
        return (SignPayIntentData) intentData;
    }

    private void requestSign(final boolean retry) {
        // The code size is read from the page, so qrCodeView must be created before this runs.
        CaptchaImageTask captchaImageTask = new CaptchaImageTask(activity, getIntentData().getAppId(), getIntentData().getUid(), getIntentData().signMethod.gameId, qrCodeView.getQrCodeSize(), new TaskCallback<CaptchaImageTask.CaptchaResult>() {
            @Override
            public void onSuccess(CaptchaImageTask.CaptchaResult result) {
                // A result without a bitmap is handled the same way as a service error.
                if (result == null || result.bitmap == null) {
                    showRetryDialog(PluginHelper.getString(activity, R.string.netease_mpay__sign_service_error));
                } else {
                    if (qrCodeView != null) {
                        qrCodeView.showQrCode(result.bitmap);
                        if (task != null) {
                            task.stop();
                        }
                        task = new SignPayTask(result.orderId);
                        task.start();
                    }
                }
            }

            @Override
            public void onFailure(ErrorInfo error, String message) {
                showRetryDialog(message);
            }

            private void showRetryDialog(String message) {
                if (retry) {
                    // Retry reruns requestSign with the same flag. Cancel finishes with FAILURE
                    // when an order id was given, otherwise with a plain close.
                    getToaster().createAlert(
                            message,
                            PluginHelper.getString(activity, R.string.netease_mpay__retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int whichButton) {
                                    requestSign(retry);
                                }
                            },
                            PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int whichButton) {
                                    (getIntentData().hasOrderId() ?
                                            new ResultIntent(ResultIntent.ResultCode.FAILURE)
                                            : new CloseResult()).finishWithResult(activity);
                                }
                            },
                            false
                    );
                } else {
                    toast(message);
                }
            }
        });
        // When the intent carries an order id, it is sent as the captcha code.
        if (getIntentData().hasOrderId()) {
            captchaImageTask.setCaptchaCode(getIntentData().orderId);
        }
        captchaImageTask.execute();
    }

    /**
     * Returns true when polling can stop. SIGNED finishes with SUCCESS, and EXPIRED marks the page
     * expired so the user must refresh. A scan keeps polling but switches the delay to
     * pollingTimeout.
     */
    private boolean handleQrStatus(QrSignStatusTask.QrSignStatus status) {
        switch (status) {
            case SIGNED:
                new ResultIntent(ResultIntent.ResultCode.SUCCESS).finishWithResult(activity);
                return true;

            case NO_SIGN_QR_CODE_SCANNED:
                scanned = true;
                if (qrCodeView != null) {
                    qrCodeView.setScanState(SignQrCodePage.ScanState.SCANNED);
                }
                if (task != null) {
                    task.setDelay(getIntentData().pollingTimeout);
                }
                return false;

            case NO_SIGN_QR_CODE_EXPIRED:
                if (qrCodeView != null) {
                    qrCodeView.setScanState(SignQrCodePage.ScanState.EXPIRED);
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Polls QrSignStatusTask for one order id at pollingInterval, using isDone to decide when to
     * stop. onDeadline finishes the activity with UNKNOWN.
     */
    public class SignPayTask extends AbstractPollTask {
        private String orderId;
        /**
         * Last status handled; null until the first non-null poll result.
         */
        private QrSignStatusTask.QrSignStatus lastStatus;

        public SignPayTask(String orderId) {
            super(activity, getIntentData().pollingInterval);
            this.orderId = orderId;
            this.lastStatus = null;
        }

        @Override
        public BaseAsyncTask createRequest(TaskCallback callback) {
            return new QrSignStatusTask(activity, getIntentData().getAppId(), getIntentData().getUid(), orderId, false, callback);
        }

        @Override
        public boolean isDone(Object result) {
            return updateStatus((QrSignStatusTask.QrSignStatus) result);
        }

        @Override
        public void onDeadline() {
            new ResultIntent(ResultIntent.ResultCode.UNKNOWN).finishWithResult(activity);
        }

        // Only reacts when the polled status changes
        public boolean updateStatus(QrSignStatusTask.QrSignStatus status) {
            // Example: polls returning SCANNED, SCANNED, SIGNED call handleQrStatus twice. The
            // repeated SCANNED returns false and polling continues. Null results are ignored the
            // same way.
            if (status != null && status != lastStatus) {
                boolean result = handleQrStatus(status);
                lastStatus = status;
                return result;
            }
            return false;
        }
    }
}
