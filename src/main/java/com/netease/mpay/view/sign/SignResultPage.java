/*
 * Shows the final sign or sign-and-pay result as one of three view groups: success, failure or
 * unknown. bindContent must run first, because it looks up the groups and wires their buttons.
 * showResult then makes exactly one group visible and sets its texts. OK and close buttons call
 * the controller's onClose, and the unknown group's refresh button calls onRefresh so the result
 * can be queried again.
 */
package com.netease.mpay.view.sign;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.PageCallback;
import com.netease.mpay.widget.DebouncedClickListener;

public class SignResultPage extends BasePage<Void, SignResultPage.SignResultCallback> {

    public interface SignResultCallback extends PageCallback {
        /**
         * Asks for the result to be queried again from the unknown state.
         */
        void onRefresh();
    }

    /**
     * Looked up in bindContent; showResult needs all three to be non-null.
     */
    private ViewGroup unknownView;
    private ViewGroup successView;
    private ViewGroup failureView;

    public SignResultPage(Activity activity, SignResultCallback controller) {
        super(activity, null, controller, R.layout.netease_mpay__sign_result);
    }

    @Override
    public void bindContent() {
        // Back and close are hidden, so the result groups' own buttons are the only way out.
        goBackView.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        successView = activity.findViewById(R.id.netease_mpay__sign_success);
        // Buttons are looked up within each group, because the same ids, such as the OK button,
        // appear in several groups. Success and failure each close the page through OK.
        successView.findViewById(R.id.netease_mpay__ok).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (controller != null) {
                    controller.onClose();
                }
            }
        }.withDelegate());
        failureView = activity.findViewById(R.id.netease_mpay__sign_failure);
        failureView.findViewById(R.id.netease_mpay__ok).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (controller != null) {
                    controller.onClose();
                }
            }
        }.withDelegate());
        unknownView = activity.findViewById(R.id.netease_mpay__sign_unknown);
        unknownView.findViewById(R.id.netease_mpay__close).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (controller != null) {
                    controller.onClose();
                }
            }
        }.withDelegate());
        // Refresh is offered only in the unknown group, where the outcome was not yet known.
        unknownView.findViewById(R.id.netease_mpay__refresh).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (controller != null) {
                    controller.onRefresh();
                }
            }
        }.withDelegate());
    }

    /**
     * 展示签约，支付结果
     *
     * @param resultType 结果类型
     * @param tip        失败时展示的提示信息，为空时使用默认提示
     */
    public void showResult(SignResultType resultType, @Nullable String tip) {
        // A null resultType throws NullPointerException at this switch. Each case sets the
        // visibility of all three groups, so any earlier result is hidden.
        switch (resultType) {
            case SIGN_ONLY_SUCCESS:
                successView.setVisibility(View.VISIBLE);
                ((TextView)successView.findViewById(R.id.netease_mpay__result_text)).setText(R.string.netease_mpay__sign_success);
                ((TextView)successView.findViewById(R.id.netease_mpay__description_text)).setText(R.string.netease_mpay__sign_success_tips);
                failureView.setVisibility(View.GONE);
                unknownView.setVisibility(View.GONE);
                break;
            case SIGN_ONLY_FAILURE:
                successView.setVisibility(View.GONE);
                failureView.setVisibility(View.VISIBLE);
                ((TextView)failureView.findViewById(R.id.netease_mpay__result_text)).setText(R.string.netease_mpay__sign_defeat);
                // tip is used only for failures, and success and unknown ignore it. For example,
                // SIGN_ONLY_FAILURE with a null or empty tip shows the default sign-failure tip
                // string.
                if (TextUtils.isEmpty(tip)) {
                    tip = PluginHelper.getString(activity, R.string.netease_mpay__sign_defeat_tips);
                }
                ((TextView)failureView.findViewById(R.id.netease_mpay__description_text)).setText(tip);
                unknownView.setVisibility(View.GONE);
                break;
            case SIGN_ONLY_UNKNOWN:
                // Unknown results set only the result text; the group's description keeps what its
                // layout defines.
                unknownView.setVisibility(View.VISIBLE);
                ((TextView)unknownView.findViewById(R.id.netease_mpay__result_text)).setText(R.string.netease_mpay__sign_unknown);
                successView.setVisibility(View.GONE);
                failureView.setVisibility(View.GONE);
                break;
            case SIGN_PAY_SUCCESS:
                successView.setVisibility(View.VISIBLE);
                ((TextView)successView.findViewById(R.id.netease_mpay__result_text)).setText(R.string.netease_mpay__sign_pay_success);
                ((TextView)successView.findViewById(R.id.netease_mpay__description_text)).setText(R.string.netease_mpay__sign_pay_success_tips);
                failureView.setVisibility(View.GONE);
                unknownView.setVisibility(View.GONE);
                break;
            case SIGN_PAY_FAILURE:
                successView.setVisibility(View.GONE);
                failureView.setVisibility(View.VISIBLE);
                ((TextView)failureView.findViewById(R.id.netease_mpay__result_text)).setText(R.string.netease_mpay__sign_pay_defeat);
                // Same fallback as sign-only failure, using the sign-and-pay default tip.
                if (TextUtils.isEmpty(tip)) {
                    tip = PluginHelper.getString(activity, R.string.netease_mpay__sign_pay_defeat_tips);
                }
                ((TextView)failureView.findViewById(R.id.netease_mpay__description_text)).setText(tip);
                unknownView.setVisibility(View.GONE);
                break;
            case SIGN_PAY_UNKNOWN:
                unknownView.setVisibility(View.VISIBLE);
                ((TextView)unknownView.findViewById(R.id.netease_mpay__result_text)).setText(R.string.netease_mpay__sign_pay_unknown);
                successView.setVisibility(View.GONE);
                failureView.setVisibility(View.GONE);
                break;
        }
    }
    
    public enum SignResultType {

        /**
         * 签约成功
         */
        SIGN_ONLY_SUCCESS,

        /**
         * 签约失败
         */
        SIGN_ONLY_FAILURE,

        /**
         * 签约未知
         */
        SIGN_ONLY_UNKNOWN,

        /**
         * 签约支付成功
         */
        SIGN_PAY_SUCCESS,

        /**
         * 签约支付失败
         */
        SIGN_PAY_FAILURE,

        /**
         * 签约支付未知
         */
        SIGN_PAY_UNKNOWN,
    }

}
