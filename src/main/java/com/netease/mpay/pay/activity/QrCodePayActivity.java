/*
 * Runs a QR-code payment. It fetches a QR image for the order through CheckstandImageTask, shows
 * it, and polls the server for scan and pay status until a final status opens the pay result page.
 * onCreate loads the AccountManager and its LoginConfig before the first loadQrCode, because
 * showQrCode reads payConfig. The layout is set only when an image arrives, in initQrCodeView,
 * which also creates the ViewSwitcher that the scanned and expired panels use. Back and close both
 * go through an exit confirmation dialog, and releaseQrResources stops the poll before a refresh,
 * exit or finish.
 */
package com.netease.mpay.pay.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.PlatformIntent;
import com.netease.mpay.intent.PrepayIntent;
import com.netease.mpay.server.response.ChannelResp;
import com.netease.mpay.server.response.QrStatusResp;
import com.netease.mpay.task.ServerLoginTask;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.CheckstandImageTask;
import com.netease.mpay.task.request.ExitConfirmDialog;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.widget.AbstractPollTask;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.HashMap;
import java.util.Map;

public class QrCodePayActivity extends BasePayActivity {

    /**
     * Pixel sizes for the QR image and its center icon; zero until the first loadQrCode reads them
     * from dimension resources, and reused after that.
     */
    private int qrImgSize;
    private int qrIconSize;
    /**
     * Null until the first successful load; showQrCodeScanned and showQrCodeExpired depend on it
     * being set.
     */
    private ViewSwitcher viewSwitcher;
    private AccountManager payHelper;
    private LoginConfig payConfig;
    private BasePage loadingDialog;
    /**
     * The running status poll, or null when none is running; releaseQrResources stops it and
     * clears it so that a refresh can install a new one.
     */
    private AbstractPollTask queryTask;

    public QrCodePayActivity(FragmentActivity act) {super(act);}

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Both exit routes lead to the confirmation dialog; the poll keeps running while the dialog is
     * open.
     */
    @Override
    public void exitWithOrderResult() {
        exitWithGameResult();
    }

    @Override
    public void exitWithGameResult() {
        startOrderQuery();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built with the game id; its config is read once here and used later for the third-app
        // tips.
        payHelper = new AccountManager(activity, ((PlatformIntent) intentData).getGameId());
        payConfig = payHelper.getConfigStore().getConfig();

        // A null channel leaves the channel choice to the request; only the retry dialog passes a
        // channel, taken from an earlier response.
        loadQrCode(null);
    }

    public PlatformIntent createIntentData(Intent intent) {
        return new PlatformIntent(intent);
    }

    private void showQrCodeScanned() {
        viewSwitcher.showOnly(R.id.netease_mpay__pay_qrcode_scanned);
    }

    /**
     * Resets the expired panel's texts and rebinds its refresh button each time it is shown.
     * Refresh stops and clears the old poll before a new code is loaded, so the new poll replaces
     * it.
     */
    private void showQrCodeExpired() {
        View itemView = viewSwitcher.showOnly(R.id.netease_mpay__pay_qrcode_expired);
        ((TextView)itemView.findViewById(R.id.netease_mpay__result_text)).setText(R.string.netease_mpay__scan_qrcode_expired);
        ((TextView)itemView.findViewById(R.id.netease_mpay__description_text)).setText(R.string.netease_mpay__refresh_qrcode2);
        itemView.findViewById(R.id.netease_mpay__refresh).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                releaseQrResources();
                loadQrCode(null);
            }
        }.withDelegate());
    }

    /**
     * The null checks make a repeated call harmless: after the first call, both fields are null
     * and nothing more happens.
     */
    private void releaseQrResources() {
        if (queryTask != null) {
            queryTask.stop();
            queryTask = null;
        }
        if (loadingDialog != null) {
            loadingDialog.onClose();
            loadingDialog = null;
        }
    }

    /**
     * Only PayResultData counts. A result for request code 2, or one aimed at the game, stops
     * polling and finishes toward GAME with the carried status, result and reason; any other
     * result leaves the screen and its poll as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        if (result instanceof PayResultData) {
            PayResultData payResultData = (PayResultData) result;
            if (2 == requestCode || payResultData.isGameDestination()) {
                releaseQrResources();
                presenter.finishWithResult(PayResultData.PayDestination.GAME,
                        payResultData.payStatus,
                        payResultData.paymentResult,
                        payResultData.reason);
            }
        }
    }

    private void startOrderQuery() {
        // onExit stops the poll before leaving for GAME; onStay is empty, so the code and its poll
        // stay as they were.
        new ExitConfirmDialog(activity, null, payHelper, sessionInfo, new ExitConfirmDialog.ExitConfirmListener() {
            @Override
            public void onStay() {
            }

            @Override
            public void onExit() {
                releaseQrResources();
                presenter.exitTo(PayResultData.PayDestination.GAME);
            }
        }).show();
    }

    /**
     * Replaces the whole content view, so every panel lookup must come after it; a new
     * ViewSwitcher is created because views cached from an earlier layout no longer belong to the
     * screen.
     */
    private void initQrCodeView(CheckstandImageTask.CheckstandImages img){
        activity.setContentView(R.layout.netease_mpay__pay_qrcode);
        viewSwitcher = new ViewSwitcher();

        setCloseVisible(true);
        setBackVisible(false);
        setTitle2(PluginHelper.getString(activity, R.string.netease_mpay__qr_code_pay));
        showQrCode(img);
    }

    private void showQrCode(CheckstandImageTask.CheckstandImages img) {
        // showOnly hides any scanned or expired panel that is showing, so a refreshed code
        // replaces them.
        View itemView = viewSwitcher.showOnly(R.id.netease_mpay__pay_qrcode_scan);
        ImageView imgQrCode = itemView.findViewById(R.id.netease_mpay__img_qr_code);
        imgQrCode.setImageBitmap(img.image);
        imgQrCode.setVisibility(View.VISIBLE);

        ImageView iconQrCode = itemView.findViewById(R.id.netease_mpay__icon_qr_code);
        Bitmap thumbnail = img.thumbnail;
        // The icon is optional; with no thumbnail it is removed from the layout.
        if (thumbnail != null) {
            iconQrCode.setImageBitmap(thumbnail);
            iconQrCode.setVisibility(View.VISIBLE);
        } else {
            iconQrCode.setVisibility(View.GONE);
        }

        boolean useThirdApp = payConfig.payWithThirdApp;
        final View noThirdTips = itemView.findViewById(R.id.netease_mpay__pay_tips_no_third);
        final View withThirdTips = itemView.findViewById(R.id.netease_mpay__pay_tips_with_third);
        // payWithThirdApp chooses between the two tip blocks. Only the no-third-app tips show the
        // channel name, and that label is hidden when the name is empty.
        if (useThirdApp) {
            noThirdTips.setVisibility(View.GONE);
            withThirdTips.setVisibility(View.VISIBLE);
        } else {
            noThirdTips.setVisibility(View.VISIBLE);
            withThirdTips.setVisibility(View.GONE);

            TextView labelScanQrcodeByApp = itemView.findViewById(R.id.netease_mpay__scan_app);
            if (!TextUtils.isEmpty(img.response.channelName)) {
                labelScanQrcodeByApp.setVisibility(View.VISIBLE);
                labelScanQrcodeByApp.setText(img.response.channelName);
            } else {
                labelScanQrcodeByApp.setVisibility(View.GONE);
            }
        }
    }

    private void loadQrCode(@Nullable final ChannelResp channel) {
        // Both sizes must be positive; if either dimension resolves to 0, both are read again on
        // every call.
        if(qrImgSize <= 0 || qrIconSize <= 0) {
            Resources resources = activity.getResources();
            qrImgSize = resources.getDimensionPixelSize(R.dimen.netease_mpay__img_qr_code_pay_size);
            qrIconSize = resources.getDimensionPixelSize(R.dimen.netease_mpay__icon_qr_code_pay_size);
        }
        // The request carries the game id, user type, user, platform and orderId from the
        // PlatformIntent, plus the optional channel and the two sizes.
        CheckstandImageTask task = new CheckstandImageTask(activity, ((PlatformIntent) intentData).getGameId(), ((PlatformIntent) intentData).getUserType(), ((PlatformIntent) intentData).user, ((PlatformIntent) intentData).platform,
                ((PlatformIntent) intentData).orderId, channel, qrImgSize, qrIconSize, new TaskCallback<CheckstandImageTask.CheckstandImages>(){

            @Override
            public void onFailure(TaskCallback.ErrorInfo err, final String message) {
                // Retry reloads with a null channel. Cancel, error and logout open the result page
                // with code 4 USER_CANCEL, code 1 ORDER_ERROR and code 3 USER_LOGOUT.
                handleError(err, message, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        loadQrCode(null);
                    }

                    @Override
                    public void onCancel() {
                        showPayResult(4, PaymentResult.USER_CANCEL, message);
                    }

                    @Override
                    public void onError() {
                        showPayResult(1, PaymentResult.ORDER_ERROR, message);
                    }

                    @Override
                    public void onLogout() {
                        showPayResult(3, PaymentResult.USER_LOGOUT, message);
                    }
                });
            }

            @Override
            public void onSuccess(CheckstandImageTask.CheckstandImages img) {
                // A response without a bitmap is treated as a failed fetch. The retry dialog
                // reuses the returned ChannelResp, and its cancel goes to GAME.
                if(img.image == null) {
                    showRetryDialog(PluginHelper.getString(activity, R.string.netease_mpay__fetch_qrcode_fail), img.response);
                } else {
                    // The view is built before polling starts. queryTask is assigned before start
                    // so that releaseQrResources can reach it; getQueryDialog returns that same
                    // field.
                    initQrCodeOf(QrCodePayActivity.this, img);
                    queryTask = new QrCodeQueryTask(activity, img.response);
                    getQueryDialog(QrCodePayActivity.this).start();
                }
            }

            private void showRetryDialog(String alertMessage, @Nullable final ChannelResp channel) {
                getPayDialog(QrCodePayActivity.this).createAlert(
                        alertMessage,
                        PluginHelper.getString(activity, R.string.netease_mpay__retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadQrCodeOf(QrCodePayActivity.this, channel);
                            }
                        },
                        PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                QrCodePayActivity.this.presenter.cancelTo(PayResultData.PayDestination.GAME);
                            }
                        },
                        false
                );
            }

            // Same as the error path in the deposit flow, except that the order id from the
            // PlatformIntent is added to the result.
            private void showPayResult(int code, PaymentResult paymentResult, String message) {
                PayResultIntent payResultIntent = new PayResultIntent((PrepayIntent) getPayResultIntent(QrCodePayActivity.this))
                        .setOrderId(((PlatformIntent) getOrderIdIntent(QrCodePayActivity.this)).orderId)
                        .setResult(code, paymentResult, message);
                openPayResult(payResultIntent);
            }
        });
    }

    /**
     * A poll built on AbstractPollTask with the response's channel type. Each round is a
     * ServerLoginTask carrying the game id, user type, user, orderId and the last scanTip, all
     * read from intentData. handleQueryResult casts the result to QrStatusResp and returns what
     * applyQueryStatus decides.
     */
    public class QrCodeQueryTask extends AbstractPollTask{
        /**
         * Null before the first response; after that it holds resp.scanState as text and is sent
         * back in the next request.
         */
        String scanTip = null;
        /**
         * The last status acted on, so a repeated status does not redraw the UI or open the result
         * page twice.
         */
        QrStatusResp.PayStatus lastStatus = null;

        public QrCodeQueryTask(Activity act, ChannelResp channelResp) {
            super(act, channelResp.channelType);
        }

        @Override
        public BaseAsyncTask createRequest(TaskCallback callback) {
            return new ServerLoginTask(QrCodePayActivity.this.activity, ((PlatformIntent) getScanIntent(QrCodePayActivity.this)).getGameId(),
                    ((PlatformIntent) getRefreshIntent(QrCodePayActivity.this)).getUserType(), ((PlatformIntent) getExpiredIntent(QrCodePayActivity.this)).user,
                    ((PlatformIntent) getBankIntent(QrCodePayActivity.this)).orderId, scanTip, callback);
        }

        @Override
        public boolean handleQueryResult(Object result) {
            return applyQueryStatus((QrStatusResp) result);
        }

        /**
         * The deadline callback is empty, so the code on screen stays as it is.
         */
        @Override
        public void onDeadline() {
        }

        @Override
        public void onFailure(TaskCallback.ErrorInfo error, String errMsg){
            // An expired code stops this poll and switches to the expired panel, where the user
            // can refresh; any other error goes to the base handling.
            if (TaskCallback.ErrorInfo.ERR_QR_CODE_EXPIRED == error) {
                this.stop();
                showExpiredOf(QrCodePayActivity.this);
            } else {
                super.onFailure(error, errMsg);
            }
        }

        // Returns true once the status is final and the result page has been opened.
        public boolean applyQueryStatus(QrStatusResp resp) {
            // scanTip is updated before the repeat check, so it tracks every response even when
            // the status is the same. A repeat returns false without touching the UI; for example,
            // two SCANNED_AND_PAYING rounds in a row switch the panel only once.
            if(resp == null) return false;
            scanTip = String.valueOf(resp.scanState);
            QrStatusResp.PayStatus payStatus = resp.resolveStatus();
            if(lastStatus == payStatus) return false;

            lastStatus = payStatus;
            PayResultIntent payResultIntent;
            switch (payStatus) {
                // Scanned but not yet paid: the scanned panel is shown and false keeps the poll
                // going.
                case SCANNED_AND_PAYING:
                    showScannedOf(QrCodePayActivity.this);
                    return false;
                // Success uses code 0 with no reason and adds a message telling the user to return
                // to the game for delivery.
                case PAY_SUCCESS:
                    payResultIntent = new PayResultIntent((PrepayIntent) getCallbackIntent(QrCodePayActivity.this))
                            .setOrderId(((PlatformIntent) getReturnIntent(QrCodePayActivity.this)).orderId)
                            .setResult(0, PaymentResult.SUCCESS, null)
                            .setQrCodeMessage(PluginHelper.getString(QrCodePayActivity.this.activity, R.string.netease_mpay__return_game_to_deliver_product));
                    break;
                // Failure uses code 1 PAY_CHANNEL_ERROR with a reason asking the user to place the
                // order again.
                case PAY_FAILURE:
                    payResultIntent = new PayResultIntent((PrepayIntent) getResultIntent(QrCodePayActivity.this))
                            .setOrderId(((PlatformIntent) getOrderIntent(QrCodePayActivity.this)).orderId)
                            .setResult(1, PaymentResult.PAY_CHANNEL_ERROR, PluginHelper.getString(QrCodePayActivity.this.activity, R.string.netease_mpay__return_game_to_order_again));
                    break;
                // Other statuses are recorded in lastStatus but change nothing on screen.
                default:
                    return false;
            }
            QrCodePayActivity.this.openPayResult(payResultIntent);
            return true;
        }
    }

    // Shows the panel with the given id and hides the other panels shown before.
    public class ViewSwitcher {
        /**
         * Created on the first showOnly call. It holds only panels shown before, so a panel never
         * passed to showOnly is not hidden by it.
         */
        HashMap<Integer, ViewGroup> viewCache;

        private ViewSwitcher() {}

        public ViewGroup showOnly(int id){
            if(viewCache == null) {
                viewCache = new HashMap<>();
            }

            // On a cache miss, the id is looked up in the whole activity view tree.
            ViewGroup view = viewCache.get(id);
            if(view == null) {
                view = QrCodePayActivity.this.activity.findViewById(id);
            }

            for(Map.Entry<Integer, ViewGroup> entry: viewCache.entrySet()){
                // The requested id is skipped so that its panel is not hidden and then shown
                // again.
                if(entry == null || id == entry.getKey()) continue;

                ViewGroup otherView = entry.getValue();
                if(otherView != null) {
                    otherView.setVisibility(View.GONE);
                }
            }

            // The shown panel is cached, so the next call with another id hides it.
            view.setVisibility(View.VISIBLE);
            viewCache.put(id, view);
            return view;
        }
    }

    /**
     * Returns the activity's intentData unchanged; getPayResultIntent, getScanIntent,
     * getRefreshIntent, getExpiredIntent, getBankIntent, getCallbackIntent, getReturnIntent,
     * getOrderIntent and getResultIntent below do the same.
     */
    public static IntentData getOrderIdIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    public static IntentData getPayResultIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    /**
     * Returns the activity's toaster as an Alerter; the retry dialog uses it to build its alert.
     */
    public static Alerter getPayDialog(QrCodePayActivity activity) {
        return activity.getToaster();
    }

    public static IntentData getScanIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    public static IntentData getRefreshIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    public static IntentData getExpiredIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    public static IntentData getBankIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    /**
     * This wrapper and showExpiredOf only forward to the private panel methods, so they need the
     * ViewSwitcher to exist already.
     */
    public static void showScannedOf(QrCodePayActivity activity) {
        activity.showQrCodeScanned();
    }

    public static void showExpiredOf(QrCodePayActivity activity) {
        activity.showQrCodeExpired();
    }

    public static IntentData getCallbackIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    public static IntentData getReturnIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    public static IntentData getOrderIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    public static IntentData getResultIntent(QrCodePayActivity activity) {
        return activity.intentData;
    }

    /**
     * Assigns queryTask and returns it; getQueryDialog below returns the same field.
     */
    public static AbstractPollTask setQueryTask(QrCodePayActivity activity, AbstractPollTask task) {
        return activity.queryTask = task;
    }

    public static AbstractPollTask getQueryDialog(QrCodePayActivity activity) {
        return activity.queryTask;
    }

    /**
     * This wrapper and the two below only forward to the private methods of the given instance.
     */
    public static void releaseQrResourcesOf(QrCodePayActivity activity) {
        activity.releaseQrResources();
    }

    public static void initQrCodeOf(QrCodePayActivity activity, CheckstandImageTask.CheckstandImages img) {
        activity.initQrCodeView(img);
    }

    public static void loadQrCodeOf(QrCodePayActivity activity, ChannelResp resp) {
        activity.loadQrCode(resp);
    }
}
