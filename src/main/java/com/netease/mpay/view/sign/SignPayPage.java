/*
 * Renders the sign-and-pay confirmation page for an order. bindContent fills in the game icon,
 * product text and price. The controller then calls either showUnsignedView with showSignMethod,
 * or showSignedState, to set the title, state text, chosen channel and confirm button. Each show
 * call replaces the confirm button's click listener, so the last call decides whether confirming
 * pays with a method still to be signed or with an already signed channel.
 */
package com.netease.mpay.view.sign;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.PageCallback;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

public class SignPayPage extends BasePage<OrderInit, SignPayPage.SignPayCallback>{

    public interface SignPayCallback extends PageCallback {

        void onSwitchMethod();
        void onConfirmPay(SignMethods.SignMethod signMethod);
        void onConfirmSignedPay(ServerChannels.Channel channel);
        void loadIcon(ImageView imageView, final String url, final int scanType, final int viewWidth);
    }

    public SignPayPage(Activity activity, OrderInit data, SignPayCallback controller) {
        super(activity, data, controller, R.layout.netease_mpay__sign_pay);
    }

    @Override
    public void bindContent() {
        // The back button is hidden on this page.
        setGoBackVisible(false);
        // 游戏图标
        ImageView gameIcon = activity.findViewById(R.id.netease_mpay__game_icon);
        // If the application icon cannot be loaded, the icon view is hidden instead of failing the
        // page.
        try {
            gameIcon.setImageDrawable(UiUtils.getDrawable(activity.getResources(), activity.getApplicationInfo().icon));
            gameIcon.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            gameIcon.setVisibility(View.GONE);
        }
        // 道具名称
        TextView productTextView = activity.findViewById(R.id.netease_mpay__sign_pay_product);
        productTextView.setText(data.currency);
        // 道具价格
        TextView priceTextView = activity.findViewById(R.id.netease_mpay__sign_pay_price);
        // The price text is the unit string followed directly by data.displayName.
        priceTextView.setText(PluginHelper.getString(activity, R.string.netease_mpay__price_unit_rmb) + data.displayName);
    }

    /**
     * Switches the page to the unsigned state; notFirstSigned decides whether the method frame
     * shows an arrow and opens the method switcher through onSwitchMethod.
     */
    public void showUnsignedView(boolean notFirstSigned) {

        TextView title = activity.findViewById(R.id.netease_mpay__title);
        title.setText(R.string.netease_mpay__sign_and_pay);

        TextView signTypeText = activity.findViewById(R.id.netease_mpay__sign_state_text);
        signTypeText.setText(R.string.netease_mpay__sign_method);

        TextView description = activity.findViewById(R.id.netease_mpay__sign_pay_description);
        description.setText(PluginHelper.getString(activity, R.string.netease_mpay__not_sign_pay_description));
        View frame = activity.findViewById(R.id.netease_mpay__sign_switch_method_frame);
        View enter = activity.findViewById(R.id.netease_mpay__channel_enter);
        DebouncedClickListener listener = null;
        if (notFirstSigned) {
            enter.setVisibility(View.VISIBLE);
            listener = new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    if (controller != null) {
                        controller.onSwitchMethod();
                    }
                }
            }.withDelegate();
        } else {
            enter.setVisibility(View.GONE);
        }
        // A null listener removes any switch action left from an earlier call.
        frame.setOnClickListener(listener);
    }

    public void showSignMethod(final SignMethods.SignMethod method) {
        // A null method leaves the page, including any earlier confirm listener, unchanged.
        if (method == null) {
            return;
        }
        TextView name = activity.findViewById(R.id.netease_mpay__channel_name);
        name.setText(method.subtitle);
        ImageView icon = activity.findViewById(R.id.netease_mpay__channel_icon);
        // Unsigned methods take their icon type from getScanIcon on the method code, at the 15
        // size dimension in pixels.
        controller.loadIcon(icon, method.iconUrl, SignMethods.SignMethod.getScanIcon(method.code), activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_15));
        View confirmView = activity.findViewById(R.id.netease_mpay__confirm_pay);
        confirmView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (controller != null) {
                    controller.onConfirmPay(method);
                }
            }
        }.withDelegate());
    }

    /**
     * Switches to the signed state for the given channel; channel must be non-null, because its
     * name is read right away.
     */
    public void showSignedState(ServerChannels.Channel channel) {

        TextView title = activity.findViewById(R.id.netease_mpay__title);
        title.setText(R.string.netease_mpay__signed_pay);

        TextView signTypeText = activity.findViewById(R.id.netease_mpay__sign_state_text);
        signTypeText.setText(R.string.netease_mpay__signed);

        TextView description = activity.findViewById(R.id.netease_mpay__sign_pay_description);
        description.setText(PluginHelper.getFormattedString(activity, R.string.netease_mpay__signed_pay_description, channel.name));
        View enter = activity.findViewById(R.id.netease_mpay__channel_enter);
        // The signed state offers no method switching: the arrow is hidden and the frame listener
        // is removed.
        enter.setVisibility(View.GONE);

        View frame = activity.findViewById(R.id.netease_mpay__sign_switch_method_frame);
        frame.setOnClickListener(null);

        TextView name = activity.findViewById(R.id.netease_mpay__channel_name);
        name.setText(channel.name);
        ImageView icon = activity.findViewById(R.id.netease_mpay__channel_icon);
        // Signed channels use getIcon on the channel code, matching SignChannel.SignedChannel.
        controller.loadIcon(icon, channel.iconUrl, SignMethods.SignMethod.getIcon(channel.code), activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_15));

        View confirmView = activity.findViewById(R.id.netease_mpay__confirm_pay);
        confirmView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (controller != null) {
                    controller.onConfirmSignedPay(channel);
                }
            }
        }.withDelegate());
    }
}
