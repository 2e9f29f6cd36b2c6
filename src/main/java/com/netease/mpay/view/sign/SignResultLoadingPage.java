/*
 * Shows a waiting screen while a sign or pay result is queried. bindContent sets up a WebView
 * animation and a description text, showQueryResult picks the text for the query type, and onClose
 * tears the WebView down.
 */
package com.netease.mpay.view.sign;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.TextView;

import com.netease.mpay.R;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.PageCallback;
import com.netease.mpay.widget.UiUtils;

public class SignResultLoadingPage extends BasePage<Void, PageCallback> {

    /**
     * Set in bindContent and cleared in onClose.
     */
    private WebView loadingAnimation;
    private TextView loadingDescription;

    public SignResultLoadingPage(Activity activity, PageCallback controller) {
        super(activity, null, controller, R.layout.netease_mpay__sign_result_loading);
    }

    @Override
    public void bindContent() {
        this.setGoBackVisible(false);

        loadingAnimation = (WebView) activity.findViewById(R.id.netease_mpay__loading_animation);
        UiUtils.setupWebView(loadingAnimation);
        loadingDescription = (TextView) activity.findViewById(R.id.netease_mpay__loading_description);
    }

    @Override
    public void onClose() {
        super.onClose();
        if (loadingAnimation != null) {
            // The WebView is detached from its parent before destroy, so it is no longer in the
            // view tree when destroyed. Nulling the field makes a second onClose a no-op.
            ViewParent viewParent = loadingAnimation.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(loadingAnimation);
            }
            loadingAnimation.removeAllViews();
            loadingAnimation.destroy();
            loadingAnimation = null;
        }
    }

    public void showQueryResult(SignQueryType type) {
        // Before bindContent, or with a null type, nothing changes.
        if (loadingDescription != null && type != null) {
            switch (type) {
                // Both sign query types share the sign-processing text.
                case QUERY_SIGN_ONLY:
                case QUERY_SIGN_THEN_PAY:
                    loadingDescription.setText(R.string.netease_mpay__query_sign_result_processing);
                    break;
                case QUERY_PAY_ONLY:
                    loadingDescription.setText(R.string.netease_mpay__query_pay_result_only_processing);
                    break;
                case QUERY_PAY_AFTER_SIGN:
                    loadingDescription.setText(R.string.netease_mpay__query_pay_result_after_sign_processing);
                    break;
            }
        }
    }

    public enum SignQueryType {

        /**
         * 只查询签约结果
         */
        QUERY_SIGN_ONLY,

        /**
         * 查询签约结果，然后支付
         */
        QUERY_SIGN_THEN_PAY,

        /**
         * 只查询支付结果
         */
        QUERY_PAY_ONLY,

        /**
         * 签约后查询支付结果
         */
        QUERY_PAY_AFTER_SIGN
    }
}
