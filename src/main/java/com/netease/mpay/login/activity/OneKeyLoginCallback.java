package com.netease.mpay.login.activity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.GuideIntent;
import com.netease.mpay.server.response.LoginInfo;
import com.netease.mpay.server.response.OrderDetail;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.OnePassLoginTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Result handler for one-pass login.
 */
class OneKeyLoginCallback implements OnePassLoginTask.OnePassCallback {
    final ActionListener listener;

    public OneKeyLoginCallback(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserState(String urs, UserStateResp resp) {
        // Success goes through the activity's onLoginSuccess.
        listener.loginActivity.onLoginSuccess(urs, resp);
    }

    @Override
    public void onError(TaskCallback.ErrorInfo errorInfo, String hint) {
        listener.loginActivity.toast(hint);
        // On error the popup's tip is dismissed after the hint is shown.
        listener.loginActivity.loginPopup.dismissTip();
    }

    @Override
    public void onSuccess(final OrderDetail orderDetail) {
        // When the number is linked to another account, the flow moves to
        // MobileRelatedLoginActivity. It uses a LoginInfo built from the order's registered flag
        // (success) with both other flags true, the order's tip texts, and request code 1.
        LoginInfo verifyInfo = new LoginInfo(orderDetail.success, true, true);
        ActivityNavigator.start(listener.loginActivity.activity, ActivityNavigator.ActivityClass.MobileRelatedLoginActivity, new GuideIntent(new LoginIntent(((ActionIntent) listener.loginActivity.intentData).getCommonInfo(), orderDetail.orderId,
                null, LoginIntent.MobileLoginFrom.LOGIN, verifyInfo), orderDetail.url, orderDetail.message, orderDetail.details), null, 1);
    }
}
