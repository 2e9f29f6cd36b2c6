/*
 * Shows a short toast-style welcome-back banner after login, with a round channel avatar and a
 * message. showWelcomeBack returns early in several login scenes. Otherwise it builds the message
 * with buildMessage according to the account's kingCardEnabled setting, appends a localized
 * template, and passes an image URL only when that setting is on. showWelcomeWindow gives
 * ToastWindow a ToastItem whose callbacks choose the vertical offset by orientation and inflate
 * the view when the toast requests it. buildWelcomeText returns the same base message followed by
 * a user name, without showing anything.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.CircleTransform;
import com.netease.mpay.widget.image.ImageRequest;
import com.netease.mpay.widget.toast.ToastWindow;
import com.netease.mpay.widget.toast.ToastItem;
import com.netease.ntunisdk.ngplugin.common.ComposeUtils2;
import com.netease.ntunisdk.ngplugin.common.StringBuilderUtils;

public class WelcomeWindow {
    /**
     * Kept and read later inside the ToastItem callbacks, so it must still be valid when the toast
     * is drawn.
     */
    private Context context = null;
    private String account = null;
    private String channelCode = null;
    private int appId = 0;
    private String extraTag = null;

    private String loginType;

    public WelcomeWindow(Context context, String account, String channelCode, int appId, String extraTag, String loginType) {
        this.context = context;
        this.account = account;
        this.channelCode = channelCode;
        this.appId = appId;
        this.extraTag = extraTag;
        this.loginType = loginType;
    }

    private String buildMessage(String name, boolean isKingCardChannel) {
        // The name is used only when kingCardEnabled is on and PhoneUtils accepts it; otherwise
        // the text comes from formatEmail(channelCode, appId).
        String message = (isKingCardChannel && PhoneUtils.isValidValue(name) ? name : PhoneUtils.formatEmail(channelCode, appId));
        if (!TextUtils.isEmpty(extraTag)) {
            // Example: a message "X" with extraTag "T" becomes "X(T)".
            message = ComposeUtils2.newStringBuilder(message).append(String.format("(%s)", extraTag)).toString();
        }
        return message;
    }

    private void showWelcomeWindow(final String msg, final String imageUrl) {
        Logger2.log("WelcomeWindow show...");
        new ToastWindow(context)
                .show(new ToastItem() {
                    @Override
                    public int getXOffset() {
                        return 0;
                    }

                    @Override
                    public int getYOffset() {
                        Context context = WelcomeWindow.this.context;
                        // A null context or null resources gives an offset of 0.
                        Resources resources = context != null ? context.getResources() : null;
                        if (resources != null) {
                            if (SdkSupport.isLandscapeConfigured(WelcomeWindow.this.context)) {
                                // In landscape the offset is never less than the status bar
                                // height, and it is the larger of that height and the landscape
                                // dimension.
                                return Math.max(UiUtils.getStatusBarHeight(WelcomeWindow.this.context, 0), resources.getDimensionPixelSize(R.dimen.netease_mpay__welcome_window_y_offset_landscape));
                            } else {
                                return resources.getDimensionPixelSize(R.dimen.netease_mpay__welcome_window_y_offset_portrait);
                            }
                        }
                        return 0;
                    }

                    @Override
                    public View createView() {
                        Context context;
                        // For an Activity, inflation uses the proxy activity returned by
                        // PluginHelper; any other context is used directly.
                        if (WelcomeWindow.this.context instanceof Activity) {
                            context = PluginHelper.getProxyActivity((Activity) WelcomeWindow.this.context);
                        } else {
                            context = WelcomeWindow.this.context;
                        }
                        View result =
                                LayoutInflater.from(context).inflate(R.layout.netease_mpay__login_welcome_back, null, false);

                        int size =
                                WelcomeWindow.this.context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__icon_welcomeback_avatar);
                        LoginEntrance channelState = LoginChannelConfig.loadConfig(WelcomeWindow.this.context, account).getChannelState(appId);
                        // An http or https imageUrl is loaded; otherwise, including null, the
                        // channel state's title is used as the source, and the channel icon is the
                        // placeholder while it loads.
                        String src = URLUtil.isNetworkUrl(imageUrl) ? imageUrl : channelState.title;
                        new ImageRequest(src, size, size)
                                .setPlaceholderRes(channelState.getIconResId(WelcomeWindow.this.context))
                                .setTransform(new CircleTransform())
                                .load(WelcomeWindow.this.context, account, (ImageView) result.findViewById(R.id.netease_mpay__login_channel_logo));
                        ((TextView) result.findViewById(R.id.netease_mpay__login_message)).setText(msg);
                        return result;
                    }
                })
        ;
    }


    public String buildWelcomeText(String channelName, String userName) {
        AccountManager accountHelper = new AccountManager(context, account);
        boolean isKingCardChannel = accountHelper.getConfigStore().getLoginConfig().kingCardEnabled;
        // Unlike showWelcomeBack, this appends the user name rather than the welcome template.
        return StringBuilderUtils.appendToString(new StringBuilder(), buildMessage(channelName, isKingCardChannel), userName);
    }

    @Nullable
    private String pickIfEnabled(String applyPhoneImage, boolean kingCard) {
        // The image is passed on only when kingCardEnabled is on; otherwise null makes createView
        // fall back to the channel's title.
        return kingCard ? applyPhoneImage : null;
    }

    private boolean isWebPay() {
        return "webPay".equals(loginType);
    }

    public void showWelcomeBack(String channelName, String applyPhoneImage) {
        // In any of these cases no banner is shown.
        if (isWebLogin() || isWebPay() || GlobalConfig.scaleMode == 2|| SdkContext.getInstance().isRoleBindLoginScene()) {
            return;
        }

        boolean isKingCardChannel = new AccountManager(context, account).getConfigStore().getLoginConfig().kingCardEnabled;
        String msg = buildMessage(channelName, isKingCardChannel);
        // An empty base message suppresses the banner entirely.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // The base message is followed by the localized welcome-back template text.
        showWelcomeWindow(ComposeUtils2.newStringBuilder(msg).append(PhoneUtils.getText(context, account, R.string.netease_mpay__login_login_success_welcome_back_template)).toString(),
                pickIfEnabled(applyPhoneImage, isKingCardChannel)
        );
    }

    private boolean isWebLogin() {
        return "webLogin".equals(loginType);
    }
}
