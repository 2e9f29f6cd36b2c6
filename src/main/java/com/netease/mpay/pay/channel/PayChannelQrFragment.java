/*
 * Shows a QR-code payment channel: its icon, name and description and, when the channel is
 * enabled, a QR code fetched from the server at once. newInstance fills the fields directly;
 * onCreateView inflates the layout and bindChannelViews does all binding, including starting the
 * fetch. The description falls back to a built hint naming the scanning app when the channel has
 * no discount tip. fetchQrCode calls itself again on a returned URL or a retry until a bitmap is
 * shown and the channel reported to payManager, or a failure is routed to payCallback.
 */
package com.netease.mpay.pay.channel;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.mpay.Logger2;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.pay.activity.BasePayActivity;
import com.netease.mpay.pay.callback.PayCallback;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.QrCodeTask;
import com.netease.mpay.widget.image.ImageRequest;

public class PayChannelQrFragment extends Fragment {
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

    private ImageView qrImage;
    private ProgressBar qrProgress;
    private View payDisabledView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (channel == null) {
            // Recreated by the system without the factory fields, so there is nothing to show.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return null;
        }
        View v = inflater.inflate(R.layout.netease_mpay__pay_fragment_pay_channel_qrcode, container, false);
        bindChannelViews(v);
        return v;
    }

    /**
     * Fields go straight into the instance rather than an arguments Bundle, so a fragment
     * recreated by the system has channel null and removes itself in onCreateView.
     */
    public static PayChannelQrFragment newInstance(@NonNull String orderSession, @NonNull AccountInfo payInfo, @NonNull PayIntent intentParams, @NonNull OrderInit.PayChannel channel, @NonNull BasePayActivity.PayCallback payCallback, @NonNull PayCallback payManager) {
        Logger2.log("PayChannelNonQRFragment newInstance: " + channel);
        PayChannelQrFragment f = new PayChannelQrFragment();
        f.orderSession = orderSession;
        f.payInfo = payInfo;
        f.intentParams = intentParams;
        f.channel = channel;
        f.payCallback = payCallback;
        f.payManager = payManager;
        return f;
    }

    /**
     * The discount tip wins; an empty or null one is replaced by buildHint, so this method always
     * sets text and never hides the description.
     */
    private void bindDescription(View root) {
        TextView channelDescription = root.findViewById(R.id.netease_mpay__channel_description);
        String text = channel.discountTip;
        if(TextUtils.isEmpty(text)) {
            text = buildHint();
        }
        channelDescription.setText(text);
    }

    /**
     * Concatenates four plugin strings; e.g. type "alipayqr" gives open + alipay + mobile_app +
     * scan_pay. An unrecognized type leaves appName empty, so the hint reads open + mobile_app +
     * scan_pay with no app named.
     */
    private String buildHint() {
        String appName = "";
        if("weixinpayqr".equals(channel.type)) {
            appName = pluginString(R.string.netease_mpay__wechat);
        } else if("alipayqr".equals(channel.type)) {
            appName = pluginString(R.string.netease_mpay__alipay);
        } else if("douyinpayqr".equals(channel.type)) {
            appName = pluginString(R.string.netease_mpay__douyin);
        }
        return pluginString(R.string.netease_mpay__open) + appName +
                pluginString(R.string.netease_mpay__mobile_app) + pluginString(R.string.netease_mpay__scan_pay);
    }

    private String pluginString(int resId) {
        return PluginHelper.getString(getContext(), resId);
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

        bindDescription(root);

        // These views must be found before fetchQrCode is called below, since its callbacks write
        // to qrImage and qrProgress.
        qrImage = root.findViewById(R.id.netease_mpay__img_qr_code);
        qrProgress = root.findViewById(R.id.netease_mpay__progress_qr_code);
        payDisabledView = root.findViewById(R.id.netease_mpay__pay_disabled);

        // A disabled channel never requests a code: the progress bar is hidden and the disabled
        // view shown in its place.
        if(!channel.enabled) {
            qrProgress.setVisibility(View.GONE);
            payDisabledView.setVisibility(View.VISIBLE);
        } else {
            // The first fetch uses a null URL and the pay_size2 dimension, which every repoll and
            // retry passes on unchanged.
            fetchQrCode(null, getResources().getDimensionPixelSize(R.dimen.netease_mpay__img_qr_code_pay_size2));
        }
    }

    private void fetchQrCode(String qrCodeUrl, int qrSize) {
        // A null qrCodeUrl requests a fresh code URL first; a given one only loads its image
        // again. qrSize is kept unchanged across retries and repolls.
        new QrCodeTask(getActivity(), intentParams.getGameId(),
                intentParams.getUserType(), payInfo.token, intentParams.orderId,
                channel.type,
                qrCodeUrl,
                qrSize,
                new QrCodeTask.QrCodeListener() {
                    @Override
                    public void onQrCode(Bitmap bitmap) {
                        // The bitmap replaces the progress bar first, and only then is the channel
                        // reported to payManager as selected.
                        qrProgress.setVisibility(View.GONE);
                        qrImage.setImageBitmap(bitmap);
                        qrImage.setVisibility(View.VISIBLE);
                        payManager.onChannelSelected(channel);
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorInfo, String msg) {
                        // Passes true as the third argument; retry fetches again, while cancel,
                        // error and logout report codes 4, 1 and 3 to payCallback with
                        // USER_CANCEL, PAY_CHANNEL_ERROR and USER_LOGOUT and the failure message.
                        payManager.onPayResult(errorInfo, msg, true, new BasePayActivity.ActionCallback() {

                            @Override
                            public void onRetry() {
                                // Retry starts over with a null URL, so a fresh code URL is
                                // requested rather than the last one reloaded.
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
