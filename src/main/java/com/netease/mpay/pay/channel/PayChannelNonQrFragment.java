/*
 * Shows a channel's pay panel together with a QR code for a separately selected channel, fetched
 * as soon as the view is created. newInstance fills the core fields, and setSelectedChannel must
 * be called before the view is created, or fetchQrCode returns without requesting anything.
 * onCreateView finds the QR container and its views, starts the fetch, then binds the channel
 * panel and pay button. fetchQrCode calls itself again on a returned URL or a retry until a bitmap
 * arrives, which is shown and reported to payManager as the selected channel; failures go through
 * payManager.onPayResult to payCallback.
 */
package com.netease.mpay.pay.channel;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.mpay.Logger2;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.pay.activity.BasePayActivity;
import com.netease.mpay.pay.callback.PayCallback;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.QrCodeTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

public class PayChannelNonQrFragment extends Fragment {
    @NonNull
    private String orderSession;
    @NonNull
    private AccountInfo payInfo;
    @NonNull
    private PayIntent intentParams;
    @NonNull
    private OrderInit.PayChannel channel;

    @NonNull
    private PayCallback payManager;
    @NonNull
    private BasePayActivity.PayCallback payCallback;

    /**
     * Channel whose type the QR code is requested for; it can differ from channel, which drives
     * the icon, texts and pay button. It stays null unless setSelectedChannel is called.
     */
    @NonNull
    private OrderInit.PayChannel selectedChannel;

    private ImageView qrImage;
    private ProgressBar qrProgress;

    private View startView;
    private View qrContainer;

    private Button payButton;
    private Button disabledPayButton;

    /**
     * Set by a pay click when the channel's balance is not insufficient; onResume only clears it
     * again.
     */
    private boolean needsRefresh = false;

    /**
     * Returns this so it can be chained after newInstance, e.g.
     * newInstance(...).setSelectedChannel(c), before the fragment is added and its view created.
     */
    public PayChannelNonQrFragment setSelectedChannel(@NonNull OrderInit.PayChannel channel) {
        this.selectedChannel = channel;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (channel == null) {
            // Recreated by the system without the factory fields, so there is nothing to show.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return null;
        }
        View v = inflater.inflate(R.layout.netease_mpay__pay_fragment_pay_channel_nonqr2, container, false);
        qrContainer = v.findViewById(R.id.netease_mpay__pay_fragment_pay_channel_nonqr2_alipayqr);
        // initQrViews must run before fetchQrCode, whose callbacks write to qrImage and
        // qrProgress.
        initQrViews();
        // The first fetch passes a null URL and the pay_size3 dimension; every later repoll and
        // retry reuses that same size.
        fetchQrCode(null, getResources().getDimensionPixelSize(R.dimen.netease_mpay__img_qr_code_pay_size3));

        // startView must be found before bindChannelViews, which looks up the description inside
        // it rather than in the root view.
        startView = v.findViewById(R.id.netease_mpay__pay_fragment_pay_channel_nonqr_start);

        bindChannelViews(v);

        // Must follow bindChannelViews, which assigns the two buttons this call toggles.
        updatePayButton(channel);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsRefresh) {
            needsRefresh = false;
        }
    }

    /**
     * Fields go straight into the instance rather than an arguments Bundle, so a fragment
     * recreated by the system arrives with channel null and removes itself in onCreateView.
     */
    public static PayChannelNonQrFragment newInstance(@NonNull String orderSession, @NonNull AccountInfo payInfo, @NonNull PayIntent intentParams, @NonNull OrderInit.PayChannel channel, @NonNull BasePayActivity.PayCallback payCallback, @NonNull PayCallback payManager) {
        Logger2.log("PayChannelNonQRFragment newInstance: " + channel);
        PayChannelNonQrFragment f = new PayChannelNonQrFragment();
        f.orderSession = orderSession;
        f.payInfo = payInfo;
        f.intentParams = intentParams;
        f.channel = channel;
        f.payCallback = payCallback;
        f.payManager = payManager;
        return f;
    }

    /**
     * A disabled channel shows only the disabled button; otherwise insufficient balance wins over
     * tipShown, so a channel with both gets goto_prepay and "deposit", and a null channel keeps
     * confirm_pay and "pay".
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

    private void initQrViews() {
        qrImage = qrContainer.findViewById(R.id.netease_mpay__img_qr_code);
        qrProgress = qrContainer.findViewById(R.id.netease_mpay__progress_qr_code);
    }

    private void bindChannelViews(View root) {
        ImageView channelIcon = root.findViewById(R.id.netease_mpay__channel_icon);
        TextView channelName = root.findViewById(R.id.netease_mpay__channel_name);

        // Square icon at twice the ic_16 dimension, e.g. 32 px becomes 64 px, with the channel's
        // icon resource as placeholder for the logo URL.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_16) * 2;
        ImageRequest request = new ImageRequest(channel.logoUrl, iconSize, iconSize)
                .setPlaceholderRes(channel.getIconRes());
        request.load(getContext(), orderSession, channelIcon);

        channelName.setText(channel.name);
        // Looked up under startView, so the description view has to lie inside the start panel of
        // this layout.
        TextView channelDescription = startView.findViewById(R.id.netease_mpay__channel_description);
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
                // Only the balance check decides needsRefresh here; an Alipay channel sets it too.
                if (!channel.isBalanceInsufficient()) {
                    needsRefresh = true;
                }
                payManager.onChannelSelected(channel);
            }
        }.withDelegate());

        // Without a description the buttons get a larger bottom margin
        if(TextUtils.isEmpty(text)) {
            // Landscape takes spacing_26 and portrait spacing_36, applied to both buttons so the
            // visible one keeps the same position.
            int id = UiUtils.isLandscape(getContext()) ? R.dimen.netease_mpay__spacing_26 : R.dimen.netease_mpay__spacing_36;
            setButtonBottomMargin(payButton, id);
            setButtonBottomMargin(disabledPayButton, id);
        }
    }

    /**
     * Replaces only the bottom margin; the cast throws ClassCastException if the parent does not
     * supply margin layout params, and setting the params back applies the change.
     */
    private void setButtonBottomMargin(Button view, int id) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(id);
        view.setLayoutParams(layoutParams);
    }

    /**
     * A null qrCodeUrl requests a fresh code URL first; a given one only loads its image again.
     * qrSize is kept unchanged across every retry and repoll.
     */
    private void fetchQrCode(String qrCodeUrl, int qrSize) {
        // Without setSelectedChannel no request is made, so the QR views stay as the layout
        // defines them.
        if(selectedChannel == null) {
            return;
        }

        new QrCodeTask(getActivity(), intentParams.getGameId(),
                intentParams.getUserType(), payInfo.token, intentParams.orderId,
                selectedChannel.type,
                qrCodeUrl,
                qrSize,
                new QrCodeTask.QrCodeListener() {
                    @Override
                    public void onQrCode(Bitmap bitmap) {
                        // The bitmap replaces the progress bar first, and only then is
                        // selectedChannel reported to payManager, so the selection follows a
                        // visible code.
                        qrProgress.setVisibility(View.GONE);
                        qrImage.setImageBitmap(bitmap);
                        qrImage.setVisibility(View.VISIBLE);
                        payManager.onChannelSelected(selectedChannel);
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorInfo, String msg) {
                        // Passes true as the third argument; retry fetches again, while cancel,
                        // error and logout report codes 4, 1 and 3 to payCallback with
                        // USER_CANCEL, PAY_CHANNEL_ERROR and USER_LOGOUT and the failure message.
                        payManager.onPayResult(errorInfo, msg, true, new BasePayActivity.ActionCallback() {

                            @Override
                            public void onRetry() {
                                // Retry starts over with a null URL rather than the last one.
                                fetchQrCode(null, qrSize);
                            }

                            @Override
                            public void onCancel() {
                                payCallback.onPayResult(4,
                                        PaymentResult.USER_CANCEL,
                                        msg);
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
                    public void onQrCodeUrl(String qrCodeUrl) {
                        // The image did not load: loads it again at once from the same URL. This
                        // repeats until onQrCode or onFailure.
                        fetchQrCode(qrCodeUrl, qrSize);
                    }
                })
                .execute();
    }
}
