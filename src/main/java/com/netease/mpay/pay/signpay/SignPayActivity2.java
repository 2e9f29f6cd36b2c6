/*
 * Drives the signed-payment screen. onCreate runs a SignInitTask, whose callbacks build one
 * SignPayPage and show either an unsigned method choice or an already-signed channel, and
 * SignPayCallback turns the page's user actions into follow-up work. Confirming a method either
 * opens a URL from CaptchaInfoTask, after which the next onResume starts result loading through
 * the stored SignPayFlow, or starts a QR code or pay-channel screen from SignPayBase. Results from
 * those screens arrive in onActivityResult, which either swaps the shown method (request code 3)
 * or finishes the host activity. Every finish in this class goes through finishWithResult, which
 * sets the activity result, finishes and reports to the intent data's callback.
 */
package com.netease.mpay.pay.signpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PackageUtils;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PaymentIntentData;
import com.netease.mpay.intent.SignMethodResult;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.server.response.PayToken;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.task.CaptchaInfoTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.ReportTask;
import com.netease.mpay.task.request.SignInitTask;
import com.netease.mpay.view.sign.SignPayPage;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

public class SignPayActivity2 extends SignPayBase {
    /**
     * Created by the first successful init callback and kept for later callbacks, so a retried
     * init only changes what it shows.
     */
    private SignPayPage page;
    /**
     * Pending result-loading step, holding the order id and the method whose sign URL was opened.
     */
    private SignPayFlow flow;

    public SignPayActivity2(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent data) {
        return createIntentData(data);
    }

    public PaymentIntentData createIntentData(Intent data) {
        return new PaymentIntentData(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate starts a fresh init with no cached channels or methods. Those are only
        // passed in again on a retry after a failure.
        startSignInit(null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // flow is set only after a sign URL was opened. The resume that follows, as the user comes
        // back from that URL, starts result loading. Clearing flow makes later resumes do nothing.
        if (flow != null) {
            flow.start();
            flow = null;
        }
    }

    /**
     * Back always ends as a cancel, with the same code 4 and USER_CANCEL pair that every cancel
     * path in this class uses.
     */
    @Override
    public boolean handleBackPressed() {
        finishWithResult(4, PaymentResult.USER_CANCEL);
        return true;
    }

    /**
     * Request code 3 comes from openChannelSelect: a SignMethodResult only swaps the shown method
     * and keeps the screen open, a FinishResult cancels, and anything else is ignored. Every other
     * request code finishes the activity, with the pay screen's status and result when it returned
     * PayResultData, or with status 2 and PAY_CHANNEL_UNKNOWN otherwise, for example when
     * activityResult is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 activityResult) {
        int status;
        PaymentResult paymentResult;
        if (3 == requestCode) {
            if (activityResult instanceof SignMethodResult) {
                if (null != page && null != activityResult && (activityResult instanceof SignMethodResult)) {
                    page.showSignMethod(((SignMethodResult) activityResult).signMethod);
                }
                return;
            } else if (activityResult instanceof FinishResult) {
                status = 4;
                paymentResult = PaymentResult.USER_CANCEL;
            } else {
                return;
            }
        } else {
            if (activityResult instanceof PayResultData) {
                status = ((PayResultData) activityResult).payStatus;
                paymentResult = ((PayResultData) activityResult).paymentResult;
            } else {
                status = 2;
                paymentResult = PaymentResult.PAY_CHANNEL_UNKNOWN;
            }
        }
        finishWithResult(status, paymentResult);
    }

    /**
     * Returns early when the activity is already gone, so a late dialog click or task callback
     * neither sets a result nor notifies the payment callback.
     */
    private void finishWithResult(int resultCode, PaymentResult paymentResult) {
        if (UiUtils.isActivityGone(activity)) {
            return;
        }
        activity.setResult(resultCode);
        activity.finish();
        // The payment callback is optional; when present it gets the same code that went to
        // setResult.
        if (null != intentData && null != ((PaymentIntentData) intentData).callback) {
            ((PaymentIntentData) intentData).callback.onFinish(resultCode, paymentResult);
        }
    }

    /**
     * channels and methods are null on the first run; on a retry they are the values the failed
     * task handed to onSignInfoFailed, passed back into SignInitTask.
     */
    private void startSignInit(@Nullable final ServerChannels channels, @Nullable final SignMethods methods) {

        new SignInitTask(activity, ((PaymentIntentData) intentData).getGameId(), ((PaymentIntentData) intentData).getUserType(),
                ((PaymentIntentData) intentData).orderId, channels, methods) {
            @Override
            public void onSignMethodsLoaded(SignMethods signMethods, OrderInit orderInit) {
                // The page and its SignPayCallback are built only once, so after a retry the
                // callback still holds the methods and order from the load that created the page.
                if (null == page) {
                    page = new SignPayPage(activity, orderInit, new SignPayCallback(signMethods, orderInit));
                    page.initView();
                }
                // The flag is true only with at least two methods: a list of 2 gives true, a list
                // of 1 or a null list gives false.
                page.showUnsignedView(null != signMethods && null != signMethods.methods && signMethods.methods.size() > 1);
                SignMethods.SignMethod method = null;
                if (null != signMethods) {
                    method = signMethods.findAvailable(SignPayActivity2.this.activity);
                }
                // A null method list and a list with no usable method both end here, in a dialog
                // whose only button cancels.
                if (null == method) {
                    getToaster().showMessageWithListener(PluginHelper.getString(SignPayActivity2.this.activity, R.string.netease_mpay__network_err_server),
                            PluginHelper.getString(SignPayActivity2.this.activity, R.string.netease_mpay__ok),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finishWithResult(4, PaymentResult.USER_CANCEL);
                                }
                            }
                    );
                } else {
                    page.showSignMethod(method);
                }
            }

            @Override
            public void onSignItemLoaded(ServerChannels.Channel channel, OrderInit orderInit) {
                // Reached when the order is already signed, so the callback gets no method list,
                // only the order init.
                if (null == page) {
                    page = new SignPayPage(activity, orderInit, new SignPayCallback(null, orderInit));
                    page.initView();
                }
                page.showSignedState(channel);
            }

            @Override
            public void onSignInfoFailed(final ServerChannels channels, final SignMethods methods, TaskCallback.ErrorInfo error, String message) {
                // A logout error ends the flow with result code 3 and USER_LOGOUT; any other error
                // offers retry, which reruns the init with the data received here, or cancel.
                if (error.isLogout()) {
                    getToaster().showMessageWithListener(message, PluginHelper.getString(SignPayActivity2.this.activity, R.string.netease_mpay__ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finishWithResult(3, PaymentResult.USER_LOGOUT);
                                }
                            });
                } else {
                    getToaster().createAlert(message, PluginHelper.getString(SignPayActivity2.this.activity, R.string.netease_mpay__retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startSignInit(channels, methods);
                                }
                            }, PluginHelper.getString(SignPayActivity2.this.activity, R.string.netease_mpay__cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finishWithResult(4, PaymentResult.USER_CANCEL);
                                }
                            }, false);
                }
            }
        }.launch();


    }

    public class SignPayCallback implements SignPayPage.SignPayCallback {
        private SignMethods methods;
        private OrderInit orderInit;

        /**
         * methods is null when the page was built for an already-signed order.
         */
        public SignPayCallback(@Nullable SignMethods methods, OrderInit orderInit) {
            this.methods = methods;
            this.orderInit = orderInit;
        }

        /**
         * Opens the channel list with request code 3; the chosen method comes back through
         * onActivityResult.
         */
        @Override
        public void onSwitchMethod() {
            openChannelSelect(methods);
        }

        @Override
        public void onBack() {
            onCancel();
        }

        @Override
        public void onCancel() {
            finishWithResult(4, PaymentResult.USER_CANCEL);
        }

        /**
         * Requests a square image of the given size, showing resId until it loads, and passes the
         * game id along.
         */
        @Override
        public void loadIcon(ImageView img, String url, int resId, int size) {
            new ImageRequest(url, size, size)
                    .setPlaceholderRes(resId)
                    .load(activity, ((PaymentIntentData) intentData).getGameId(), img);
        }

        @Override
        public void showTip(String tip) {
            toast(tip);
        }

        /**
         * Checks run in order: a missing method, then an app that must be installed, then the
         * method's response type, which picks between opening a URL and showing a QR code. An
         * empty packageName skips the install check, and a type that is neither URL nor QR_CODE
         * only shows the server error toast.
         */
        @Override
        public void onConfirmPay(SignMethods.SignMethod sign) {
            if (null == sign) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
            } else if (!TextUtils.isEmpty(sign.packageName) && !PackageUtils.hasPackageInfo(activity, sign.packageName)) {
                toast(PluginHelper.getFormattedString(activity, R.string.netease_mpay__need_install_app, sign.title));
            } else if (AppModeHelper.ResponseType.URL == sign.extraData) {
                // The request carries the method's code and the order id set below; a failure only
                // shows a toast and leaves flow unset.
                new CaptchaInfoTask(activity, ((PaymentIntentData) intentData).getGameId(), ((PaymentIntentData) intentData).getUserType(), sign.code,
                new TaskCallback<PayToken>() {
                    @Override
                    public void onFailure(TaskCallback.ErrorInfo error, String message) {
                        toast(message);
                    }

                    @Override
                    public void onSuccess(PayToken capturePayToken) {
                        // The token's primary value is the URL to open. flow is stored only if
                        // opening succeeded, and onResume starts it.
                        if (!TextUtils.isEmpty(capturePayToken.getPrimary()) && UiUtils.openUrl(activity, capturePayToken.getPrimary())) {
                            flow = new SignPayFlow().withOrderIdAndMethod(((PaymentIntentData) intentData).orderId, sign);
                        } else {
                            toast(PluginHelper.getString(activity, R.string.netease_mpay__sign_service_error));
                        }
                    }
                }).setOrderId(((PaymentIntentData) intentData).orderId).launch();
            } else if (AppModeHelper.ResponseType.QR_CODE == sign.extraData) {
                // QR methods open their own screen with request code 2, and its result reaches
                // onActivityResult like any pay screen.
                dispatchQrCode(sign, ((PaymentIntentData) intentData).orderId);
            } else {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
            }
        }

        @Override
        public void onConfirmSignedPay(ServerChannels.Channel channels) {
            // An available signed channel only needs a report to the server before result loading;
            // otherwise the order's first pay channel is started, which needs orderInit with at
            // least one channel.
            if (channels.available) {
                report();
            } else {
                if (null != orderInit && null != orderInit.channels && orderInit.channels.size() >= 1) {
                    dispatchPayChannel(orderInit.channels.get(0), ((PaymentIntentData) intentData).orderId, orderInit.orderNo, orderInit.currency);
                } else {
                    toast(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
                }
            }
        }

        /**
         * Success and cancel both go on to result loading by order id alone, so cancelling the
         * retry dialog still checks the result, while retry calls this method again with no limit
         * on attempts.
         */
        private void report() {
            new ReportTask(activity, ((PaymentIntentData) intentData).getGameId(), ((PaymentIntentData) intentData).getUserType(),
                    ((PaymentIntentData) intentData).orderId, new TaskCallback<Void>() {
                @Override
                public void onFailure(TaskCallback.ErrorInfo error, String message) {
                    getToaster().createAlert(message, PluginHelper.getString(activity, R.string.netease_mpay__retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    report();
                                }
                            }, PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                            new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            new SignPayFlow().withOrderId(((PaymentIntentData) intentData).orderId).start();
                        }
                    }, false);
                }

                @Override
                public void onSuccess(Void v) {
                    new SignPayFlow().withOrderId(((PaymentIntentData) intentData).orderId).start();
                }
            }).launch();
        }
    }
}
