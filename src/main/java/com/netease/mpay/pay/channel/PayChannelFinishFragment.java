/*
 * Shows one non-QR payment channel with a pay button and, after a payment has been started and the
 * user returns, swaps to a finish panel that offers a retry or a status check. newInstance injects
 * the order session, intent, channel and two callbacks straight into fields. onCreateView inflates
 * one layout holding both panels, binds the channel views and sets the button label. A pay click
 * flags needsRefresh and hands the channel to payManager, and the next onResume reveals the finish
 * panel. The finish-pay button runs requestPayment, which queries the order and reports the
 * outcome through payCallback or payManager.
 */
package com.netease.mpay.pay.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.mpay.Logger2;
import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.pay.activity.BasePayActivity;
import com.netease.mpay.pay.callback.PayCallback;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.OrderQueryTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

public class PayChannelFinishFragment extends Fragment {
    @NonNull
    private String orderSession;
    @NonNull
    private PayIntent intentParams;
    @NonNull
    private OrderInit.PayChannel channel;

    @NonNull
    private PayCallback payManager;
    @NonNull
    private BasePayActivity.PayCallback payCallback;

    private View startView;
    private View finishView;

    private Button payButton;
    private Button disabledPayButton;

    /**
     * Set by a pay click unless the channel's balance is insufficient or it is an Alipay channel;
     * onResume reads and clears it, so the finish panel appears on the next resume only, not on
     * every later one.
     */
    private boolean needsRefresh = false;

    /**
     * Fields are assigned directly rather than through an arguments Bundle, so they live only as
     * long as this instance; a fragment recreated by the system has them null, which onCreateView
     * checks before touching any of them.
     */
    public static PayChannelFinishFragment newInstance(@NonNull String orderSession, @NonNull PayIntent intentParams, @NonNull OrderInit.PayChannel channel, @NonNull BasePayActivity.PayCallback payCallback, @NonNull PayCallback payManager) {
        Logger2.log("PayChannelNonQRFragment newInstance: " + channel);
        PayChannelFinishFragment f = new PayChannelFinishFragment();
        f.orderSession = orderSession;
        f.intentParams = intentParams;
        f.channel = channel;
        f.payCallback = payCallback;
        f.payManager = payManager;
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (channel == null) {
            // Recreated by the system without the factory fields, so there is nothing to show.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return null;
        }
        // Both the start and finish panels sit in this single layout; showFinishView later hides
        // the first and shows the second, so both references must be found here.
        View v = inflater.inflate(R.layout.netease_mpay__pay_fragment_pay_channel_nonqr, container, false);
        startView = v.findViewById(R.id.netease_mpay__pay_fragment_pay_channel_nonqr_start);
        finishView = v.findViewById(R.id.netease_mpay__pay_fragment_pay_channel_nonqr_finish);

        bindChannelViews(v);

        // updatePayButton reads payButton and disabledPayButton, which bindChannelViews assigns,
        // so this call has to stay after it.
        updatePayButton(channel);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // After a payment was started, show the finish view on return
        if (needsRefresh) {
            needsRefresh = false;
            showFinishView();
        }
    }

    /**
     * Asks the server for the order's status and maps the answer: a locked order counts as success
     * with code 0, one needing verification is reported as a channel error with code 1 and the
     * server's errorMsg, and anything else shows the no-result string through
     * payManager.onPayError. A request failure goes to payManager.onPayResult with false as its
     * third argument, and only its error and logout actions call payCallback.
     */
    private void requestPayment() {
        OrderQueryTask task = new OrderQueryTask(getActivity(),
                intentParams.getGameId(),
                intentParams.getUserType(),
                intentParams.orderId, false,
                new TaskCallback<StatusResponse>() {
                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorInfo, String msg) {
                        payManager.onPayResult(errorInfo, msg, false,
                                new BasePayActivity.ActionCallback() {
                                    @Override
                                    public void onRetry() {
                                    }

                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onError() {
                                        payCallback.onPayResult(1,
                                                PaymentResult.PAY_CHANNEL_ERROR,
                                                msg);
                                    }

                                    @Override
                                    public void onLogout() {
                                        payCallback.onPayResult(3,
                                                PaymentResult.USER_LOGOUT,
                                                msg);
                                    }
                                });
                    }

                    @Override
                    public void onSuccess(StatusResponse response) {
                        if(response.isLocked()) {
                            payCallback.onPayResult(0, PaymentResult.SUCCESS, null);
                        } else if(response.needsVerification()) {
                            payCallback.onPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, response.errorMsg);
                        } else {
                            payManager.onPayError(PluginHelper.getString(getContext(), R.string.netease_mpay__pay_pay_finish_no_result));
                        }
                    }
                });
        // Auto-login has to be switched on before execute; for orders that are not prepay the
        // query runs without it.
        if(intentParams.isPrepay) {
            task.enableAutoLogin();
        }
        task.execute();
    }

    private void showFinishView() {
        startView.setVisibility(View.GONE);
        finishView.setVisibility(View.VISIBLE);
    }

    private void bindChannelViews(View root) {
        ImageView channelIcon = root.findViewById(R.id.netease_mpay__channel_icon);
        TextView channelName = root.findViewById(R.id.netease_mpay__channel_name);

        // The icon is square at twice the ic_16 dimension, e.g. 32 px becomes 64 px on each side,
        // and the channel's icon resource is set as placeholder for the logo URL.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_16) * 2;
        ImageRequest request = new ImageRequest(channel.logoUrl, iconSize, iconSize)
                .setPlaceholderRes(channel.getIconRes());
        request.load(getContext(), orderSession, channelIcon);

        channelName.setText(channel.name);
        TextView channelDescription = root.findViewById(R.id.netease_mpay__channel_description);
        // TextUtils.isEmpty treats null and an empty tip alike, so either hides the description
        // and, further down, enlarges the button margins.
        String text = channel.discountTip;
        if(!TextUtils.isEmpty(text)) {
            channelDescription.setText(text);
        } else {
            channelDescription.setVisibility(View.GONE);

        }
        payButton = root.findViewById(R.id.netease_mpay__pay);
        disabledPayButton = root.findViewById(R.id.netease_mpay__pay_disabled);

        payButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // Example: an enabled channel with enough balance that is not Alipay sets
                // needsRefresh, so returning to this screen shows the finish panel; an
                // insufficient-balance or Alipay channel leaves the start panel in place. Either
                // way the channel is handed to payManager.
                if (!channel.isBalanceInsufficient() && !PayChannelUtils.isAlipayChannel(channel.type)) {
                    needsRefresh = true;
                }
                payManager.onChannelSelected(channel);
            }
        }.withDelegate());

        // Without a description the buttons get a larger bottom margin
        if(TextUtils.isEmpty(text)) {
            // Landscape uses the spacing_26 dimension and portrait spacing_36, applied to both
            // buttons so whichever one is visible sits at the same height.
            int id = UiUtils.isLandscape(getContext()) ? R.dimen.netease_mpay__spacing_26 : R.dimen.netease_mpay__spacing_36;
            setButtonBottomMargin(payButton, id);
            setButtonBottomMargin(disabledPayButton, id);
        }

        // The retry link selects the same channel again through payManager, with its touch area
        // widened by UiUtils.
        UiUtils.expandTouchAreaDefault(root.findViewById(R.id.netease_mpay__channel_finish_retry))
                .setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                payManager.onChannelSelected(channel);
            }
        }.withDelegate());

        // Each valid click starts a new order status query through requestPayment.
        Button finishPayButton = root.findViewById(R.id.netease_mpay__channel_finish_pay);
        finishPayButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                requestPayment();
            }
        }.withDelegate());
    }

    /**
     * Replaces only the bottom margin with the given dimension resource; the cast requires the
     * button's parent to supply margin layout params, otherwise it throws ClassCastException.
     * Setting the params back makes the new margin take effect.
     */
    private void setButtonBottomMargin(Button view, int id) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(id);
        view.setLayoutParams(layoutParams);
    }

    /**
     * A disabled channel shows only the disabled button. Otherwise the label and tracking name are
     * chosen with insufficient balance checked before tipShown, so a channel with both gets
     * goto_prepay and "deposit"; a null channel keeps confirm_pay and "pay".
     */
    private void updatePayButton(@Nullable OrderInit.PayChannel channel) {
        if(channel != null && !channel.enabled) {
            payButton.setVisibility(View.GONE);
            disabledPayButton.setVisibility(View.VISIBLE);
        } else {
            int payTextId = R.string.netease_mpay__confirm_pay;
            String trackName = "pay";
            if(channel != null) {
                if (channel.isBalanceInsufficient()) {
                    payTextId = R.string.netease_mpay__goto_prepay;
                    trackName = "deposit";
                } else if (channel.tipShown) {
                    payTextId = R.string.netease_mpay__one_step_pay;
                    trackName = "one_step_pay";
                }
            }
            payButton.setText(payTextId);
            AnalyticsReporter.getInstance().setViewTrackName(payButton, trackName);
            payButton.setVisibility(View.VISIBLE);
            disabledPayButton.setVisibility(View.GONE);
        }
    }
}
