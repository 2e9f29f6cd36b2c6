/*
 * Shows a QR code for a scan-to-pay channel, then polls the order status until it is paid, failed
 * or stopped. onCreate fills in the labels and calls requestQrCode. When QrCodeTask delivers a
 * bitmap, pollPayResult starts an OrderQueryTask loop that re-posts itself on pollHandler after
 * the configured interval while the order is still pending. The loop and the exit paths share
 * pollStopped and pollHandler: stopPolling sets the flag and drops queued posts, so no further
 * query gets scheduled. Exits go through the presenter, with a confirmation dialog when the back
 * button is hidden.
 */
package com.netease.mpay.pay.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.OrderQueryTask;
import com.netease.mpay.task.request.ExitConfirmDialog;
import com.netease.mpay.task.request.QrCodeTask;

public class QrCodeChannelActivity extends BasePayActivity {
    /**
     * Created in onCreate for the intent's game id; it is used only by the exit confirmation
     * dialog.
     */
    private AccountManager accountManager;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * delayed polls run on that thread.
     */
    private final Handler pollHandler = new Handler();
    /**
     * Set only by stopPolling and never cleared, so once polling stops it cannot resume in this
     * instance.
     */
    private boolean pollStopped;

    public QrCodeChannelActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent info) {
        return createIntentData(info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountManager = new AccountManager(activity, ((PayIntent) intentData).getGameId());
        activity.setContentView(R.layout.netease_mpay__pay_channel_qrcode);

        setCloseVisible(true);
        setBackVisible(((PayIntent) intentData).showBack);
        setTitle2(((PayIntent) intentData).payChannel.name);
        activity.findViewById(R.id.netease_mpay__icon_qr_code).setVisibility(View.GONE);

        TextView text = activity.findViewById(R.id.netease_mpay__price);
        text.setText(PluginHelper.getString(activity, R.string.netease_mpay__price_unit_rmb) + ((PayIntent) intentData).payChannel.getPrice());

        TextView scanHint = activity.findViewById(R.id.netease_mpay__scan_app);
        // The scan hint is chosen by exact channel id, and any id not listed here leaves the hint
        // empty.
        if ("weixinpayqr".equals(((PayIntent) intentData).payChannel.id)) {
            scanHint.setText(R.string.netease_mpay__wechat);
        } else if ("alipayqr".equals(((PayIntent) intentData).payChannel.id)) {
            scanHint.setText(R.string.netease_mpay__alipay);
        } else if ("douyinpayqr".equals(((PayIntent) intentData).payChannel.id)) {
            scanHint.setText(R.string.netease_mpay__douyin);
        } else {
            scanHint.setText("");
        }

        // The pixel size comes from a dimension resource and is passed to QrCodeTask for the
        // image.
        int size = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__img_qr_code_size);
        // The first request carries no QR code URL.
        requestQrCode(null, size);
    }

    public PayIntent createIntentData(Intent info) {
        return new PayIntent(info);
    }

    @Override
    public void exitWithOrderResult() {
        // Polling is stopped before finishing, so a queued query cannot fire after the screen has
        // been left.
        stopPolling();
        presenter.finish(PayResultData.PayDestination.ORDER_RESULT);
    }

    private void stopPolling() {
        pollStopped = true;
        // removeCallbacksAndMessages(null) clears every pending post. The flag is still needed,
        // because a query already in flight reaches scheduleRetry later and would otherwise post
        // again.
        pollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void exitWithGameResult() {
        // When back is shown the screen finishes straight to the game; otherwise the user must
        // confirm the exit first.
        if (((PayIntent) intentData).showBack) {
            stopPolling();
            presenter.finish(PayResultData.PayDestination.GAME);
        } else {
            showExitConfirm();
        }
    }

    private void showExitConfirm() {
        ExitConfirmDialog dialog = new ExitConfirmDialog(activity, null, accountManager, sessionInfo, new ExitConfirmDialog.ExitConfirmListener() {
            @Override
            public void onStay() {
            }

            @Override
            public void onExit() {
                stopPolling();
                presenter.finish(PayResultData.PayDestination.GAME);
            }
        });
        dialog.show();
    }

    private void pollPayResult(final long pollingInterval) {
        OrderQueryTask task = new OrderQueryTask(activity, ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(),
                ((PayIntent) intentData).orderId, false, new TaskCallback<StatusResponse>() {
            // Polls the order status again after the configured interval.
            private void scheduleRetry() {
                // Checked at scheduling time, so a response that arrives after stopPolling does
                // not restart the loop.
                if (pollStopped) {
                    return;
                }
                // The delay is counted from each response, so with an interval of 3000 ms the next
                // query starts about 3 s after the previous one answered, and queries never
                // overlap.
                pollHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pollPayResult(pollingInterval);
                    }
                }, pollingInterval);
            }

            @Override
            public void onFailure(ErrorInfo ec, final String message) {
                handleErrorWithRetry(ec, message, false, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        // Both retry and cancel just schedule the next poll, so a failed query
                        // does not end the loop.
                        scheduleRetry();
                    }

                    @Override
                    public void onCancel() {
                        scheduleRetry();
                    }

                    @Override
                    public void onError() {
                        // No further poll is scheduled on this path, so the loop ends here even
                        // though stopPolling is not called.
                        presenter.finish(PayResultData.PayDestination.ORDER_RESULT);
                    }

                    @Override
                    public void onLogout() {
                        stopPolling();
                        presenter.finishLoggedOut(PayResultData.PayDestination.ORDER_RESULT, message);
                    }
                });
            }

            @Override
            public void onSuccess(StatusResponse result) {
                // isPaid is checked before isFailed, and any other status is treated as pending
                // and polled again.
                if (result.isPaid()) {
                    presenter.finishSuccess(PayResultData.PayDestination.ORDER_RESULT);
                } else if (result.isFailed()) {
                    presenter.finishWithMessage(PayResultData.PayDestination.ORDER_RESULT, result.message);
                } else {
                    scheduleRetry();
                }
            }
        });
        if (((PayIntent) intentData).showBack) {
            task.silent();
        }
        task.execute();
    }

    /**
     * qrCodeUrl is null on the first call, so the URL is requested first. onLoadFailed retries
     * with the URL it receives, while a retry after onFailure starts again with null.
     */
    private void requestQrCode(final String qrCodeUrl, final int size) {
        new QrCodeTask(activity, ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), sessionInfo.token,
                ((PayIntent) intentData).orderId, ((PayIntent) intentData).payChannel.id, qrCodeUrl, size,
                new QrCodeTask.QrCodeListener() {
                    @Override
                    public void onQrCodeLoaded(Bitmap bmp) {
                        ImageView img = activity.findViewById(R.id.netease_mpay__img_qr_code);
                        img.setImageBitmap(bmp);
                        img.setVisibility(View.VISIBLE);
                        // Polling starts only once an image is shown, so a failed QR load never
                        // starts the loop. The interval is read from the stored common config for
                        // the QR-code pay result type each time a code loads.
                        pollPayResult(new CommonConfigStore(activity).getCommonConfig().getPollingInterval(CommonConfig.PayResultType.QR_CODE_PAY_RESULT));
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo ec, String message) {
                        // A failed QR request uses handleError rather than the retry variant.
                        // Retry asks for a fresh URL by passing null, and cancel finishes as
                        // cancelled.
                        handleError(ec, message, new ActionCallback() {
                            @Override
                            public void onRetry() {
                                requestQrCode(null, size);
                            }

                            @Override
                            public void onCancel() {
                                presenter.finishCancelled(PayResultData.PayDestination.ORDER_RESULT);
                            }

                            @Override
                            public void onError() {
                                presenter.finishWithMessage(PayResultData.PayDestination.ORDER_RESULT, message);
                            }

                            @Override
                            public void onLogout() {
                                presenter.finishLoggedOut(PayResultData.PayDestination.ORDER_RESULT, message);
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(final String qrCodeUrl) {
                        // Load failures show an alert: retry reloads with the URL already
                        // received, while cancel finishes the order as cancelled.
                        getAlerter().showAlertOnForeground(
                                PluginHelper.getString(activity, R.string.netease_mpay__fetch_qrcode_fail),
                                PluginHelper.getString(activity, R.string.netease_mpay__retry),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestQrCode(qrCodeUrl, size);
                                    }
                                },
                                PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        presenter.finishCancelled(PayResultData.PayDestination.ORDER_RESULT);
                                    }
                                }, false);
                    }
                }).retry().execute();
    }
}
