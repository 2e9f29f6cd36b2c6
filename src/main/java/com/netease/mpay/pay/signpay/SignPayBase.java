/*
 * Shared base for the sign-pay pages: it opens the follow-on screens and builds the pending
 * result-loading step. The three dispatch methods read the common config on each call, take the
 * polling interval and timeout for one fixed result type, and start their screen with request code
 * 2, while channel selection uses request code 3, so a subclass can tell the two kinds of result
 * apart in onActivityResult.
 */
package com.netease.mpay.pay.signpay;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayChannelIntentData;
import com.netease.mpay.intent.SignMethodIntentData;
import com.netease.mpay.intent.SignMethodPollIntentData;
import com.netease.mpay.intent.SignMethodsIntentData;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.server.response.SignMethods;

public abstract class SignPayBase <T extends IntentData>extends PageDelegate<T> {
    /**
     * Fixed to the QR-code result type, so pay-channel, QR and result-loading screens all poll
     * with the same interval and timeout.
     */
    final CommonConfig.PayResultType payResultType = CommonConfig.PayResultType.QR_CODE_PAY_RESULT;
    public SignPayBase(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Inner class, so start and cancel act on the enclosing page's activity and intent data.
     */
    public class SignPayFlow {
        String orderId;
        SignMethods.SignMethod method;
        public SignPayFlow withMethod(SignMethods.SignMethod m) {
            this.method = m;
            return this;
        }
        /**
         * Also clears any method set earlier, so start then loads the result by order id alone.
         */
        public SignPayFlow withOrderId(String id) {
            this.orderId = id;
            this.method = null;
            return this;
        }
        public SignPayFlow withOrderIdAndMethod(String id, SignMethods.SignMethod method) {
            this.orderId = id;
            this.method = method;
            return this;
        }
        /**
         * Uses whatever orderId and method are set when called; both stay null if no with method
         * ran first.
         */
        public void start() {
            dispatchLoadResult(method, orderId);
        }
        // Closes the result-loading screen this flow started (request code 2).
        public void cancel() {
            activity.finishActivity(2);
        }
    }

    public void dispatchPayChannel(OrderInit.PayChannel payChannel, String orderId, String orderNo, String currency) {
        CommonConfig commonConfig = new CommonConfigStore(activity).getCommonConfig();

        PayChannelIntentData payChannelIntentData = new PayChannelIntentData(intentData.getCommonData(),
                commonConfig.getPollingInterval(payResultType), commonConfig.getPollingTimeout(payResultType),
                payChannel, orderId, orderNo, currency);

        ActivityNavigator.start(activity,
                ActivityNavigator.ActivityClass.SignPayDispatchPayChannelActivity,
                payChannelIntentData, null, 2);
    }

    public void dispatchQrCode(SignMethods.SignMethod sign, String orderId) {

        CommonConfig commonConfig = new CommonConfigStore(activity).getCommonConfig();

        SignMethodIntentData data = new SignMethodIntentData(intentData.getCommonData(),
                commonConfig.getPollingInterval(payResultType), commonConfig.getPollingTimeout(payResultType),
                sign, orderId);

        ActivityNavigator.start(activity,
                ActivityNavigator.ActivityClass.SignPayDispatchQrCodeActivity,
                data, null, 2);

    }

    public void dispatchLoadResult(SignMethods.SignMethod sign, String orderId) {
        CommonConfig commonConfig = new CommonConfigStore(activity).getCommonConfig();

        SignMethodPollIntentData data = new SignMethodPollIntentData(intentData.getCommonData(),
                commonConfig.getPollingInterval(payResultType), commonConfig.getPollingTimeout(payResultType),
                sign, orderId);

        ActivityNavigator.start(activity,
                ActivityNavigator.ActivityClass.SignPayLoadResultActivity,
                data, null, 2);
    }

    /**
     * methods may be null, as when the page was built for an already-signed order.
     */
    public void openChannelSelect(SignMethods methods) {
        ActivityNavigator.start(activity,
                ActivityNavigator.ActivityClass.SignChannelSelectActivity,
                new SignMethodsIntentData(intentData.getCommonData(), methods),
                null, 3);
    }
}
