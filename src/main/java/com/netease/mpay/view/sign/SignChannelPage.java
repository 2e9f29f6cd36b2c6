/*
 * Shows the list of signing channels: showChannels merges the server's signed channels and
 * available methods into one list, and an adapter binds each row. Tapping an unsigned row asks the
 * callback to enter that method. Tapping a signed row opens a small popup over the row for setting
 * priority or unsigning. The channels list is built once and refilled in place on later calls, so
 * the adapter created on the first call keeps pointing at it and only needs notifyDataSetChanged.
 */
package com.netease.mpay.view.sign;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.task.request.SignDataTask;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.PageCallback;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.ListWidgets;

import java.util.ArrayList;

public class SignChannelPage extends BasePage<Void, SignChannelPage.SignChannelCallback> {

    /**
     * Shared with the adapter; fillChannels refills it in place, and hasMultipleSigned reads it
     * while rows are bound and popups are built.
     */
    private ArrayList<SignChannel> channels;
    /**
     * Null until the first showChannels call creates it.
     */
    private ListWidgets.ListAdapter2<SignChannel> channelAdapter;

    public interface SignChannelCallback extends PageCallback {

        /**
         * 是否显示返回按钮
         * @return 是否显示返回按钮
         */
        boolean isChannelsVisible();
        void onEnter(int methodId);
        void onSetPriority(int id);
        void onUnsign(int id);
        /**
         * Loads a channel icon into the view, given its url, an icon type code and a target width
         * in pixels.
         */
        void loadIcon(ImageView imageView, final String url, final int scanType, final int viewWidth);
    }

    public SignChannelPage(Activity activity, SignChannelCallback controller) {
        super(activity, null, controller, R.layout.netease_mpay__sign_channel);
    }

    /**
     * Returns true as soon as a second signed entry is found, skipping null entries. For [signed,
     * unsigned, signed] it returns true at the third entry; for a single signed entry it returns
     * false.
     */
    private boolean hasMultipleSigned() {
        if (channels == null) {
            return false;
        }
        boolean hasSigned = false;
        for (SignChannel channel : channels) {
            if (channel != null && channel.signed) {
                if (hasSigned) {
                    return true;
                } else {
                    hasSigned = true;
                }
            }
        }
        return false;
    }

    @Override
    public void bindContent() {
        View goBackView = this.goBackView;
        // A null controller hides the back button.
        boolean show = controller != null && controller.isChannelsVisible();
        goBackView.setVisibility(show ? View.VISIBLE:View.GONE);
    }

    private void showSettingPopup(View anchorView, final SignChannel channel) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__sign_setting_options, null);
        // The popup takes the anchor row's exact size and is shown at the row's window location
        // below, so it covers the row itself.
        final PopupWindow popup = new PopupWindow(contentView, anchorView.getWidth(), anchorView.getHeight());
        popup.setTouchable(true);
        popup.setFocusable(false);
        // Outside touches dismiss the popup; since it is not focusable, it takes no input focus.
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setClippingEnabled(false);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        View priorView = contentView.findViewById(R.id.netease_mpay__channel_set_prior);
        // Each action dismisses the popup before calling back, so the popup is gone whatever the
        // callback then does to the list.
        priorView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
                if (controller != null) {
                    controller.onSetPriority(channel.channelId);
                }
            }
        }.withDelegate());
        // Set-prior is offered only when this channel is not already priority and at least two
        // channels are signed; with one signed channel there is nothing to rank.
        priorView.setVisibility((channel.isPriority() || !hasMultipleSigned()) ? View.GONE:View.VISIBLE);

        View unsignView = contentView.findViewById(R.id.netease_mpay__channel_un_sign);
        unsignView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
                if (controller != null) {
                    controller.onUnsign(channel.channelId);
                }
            }
        }.withDelegate());

        View dismissView = contentView.findViewById(R.id.netease_mpay__channel_set_dismiss);
        dismissView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });

        popup.setAnimationStyle(R.style.NeteaseMpay_FadeAnimation);
        int[] location = new int[2];
        // Window coordinates are used because showAtLocation with TOP|LEFT gravity places the
        // popup relative to the window.
        anchorView.getLocationInWindow(location);
        popup.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }

    public void showChannels(SignDataTask.SignData data) {
        // Created lazily and then reused, never replaced, because the adapter keeps a reference to
        // this list.
        if (channels == null) {
            channels = new ArrayList<>();
        }
        fillChannels(channels, data.signInfo, data.signMethods);
        if (channelAdapter != null) {
            // Later calls only refresh the existing adapter; the binder below is built once.
            channelAdapter.getAdapter().notifyDataSetChanged();
        } else {
            ListView list = activity.findViewById(R.id.netease_mpay__sign_pay_list);
            ListWidgets.ListItemBinder<SignChannel> binder = new ListWidgets.ListItemBinder.DefaultListItemBinder<SignChannel>() {

                @Override
                public void bind(View view, final SignChannel channel, int position) {
                    // ic
                    ImageView icon = view.findViewById(R.id.netease_mpay__channel_icon);
                    // The icon width is the 22 size dimension converted to pixels.
                    controller.loadIcon(icon, channel.iconUrl, channel.getIconType(),
                            activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22));
                    // title
                    TextView title = view.findViewById(R.id.netease_mpay__channel_title);
                    title.setText(channel.title);
                    // description
                    TextView description = view.findViewById(R.id.netease_mpay__channel_description);
                    String descriptionContent = channel.getDescription();
                    // A null or empty description hides the line; signed rows always return null
                    // here.
                    if (TextUtils.isEmpty(descriptionContent)) {
                        description.setVisibility(View.GONE);
                    } else {
                        description.setText(descriptionContent);
                        description.setVisibility(View.VISIBLE);
                    }
                    // recommend
                    view.findViewById(R.id.netease_mpay__label_recommend).setVisibility(channel.isRecommended() ? View.VISIBLE: View.GONE);
                    // signed
                    view.findViewById(R.id.netease_mpay__label_signing).setVisibility(channel.signed ? View.VISIBLE: View.GONE);
                    // priority
                    view.findViewById(R.id.netease_mpay__label_priority).setVisibility((channel.isPriority() && hasMultipleSigned()) ? View.VISIBLE: View.GONE);
                    // arrow
                    view.findViewById(R.id.netease_mpay__channel_enter).setVisibility(channel.signed ? View.GONE: View.VISIBLE);

                    // Rows dispatch on the signed flag: signed rows open the settings popup
                    // anchored on the row, and unsigned rows pass getId, their methodId, to
                    // onEnter.
                    view.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onValidClick(View v) {
                            if (channel.signed) {
                                showSettingPopup(v, channel);
                            } else {
                                controller.onEnter(channel.getId());
                            }
                        }
                    }.withDelegate());
                }
            };
            channelAdapter = new ListWidgets.ListAdapter2<>(activity, list, channels, R.layout.netease_mpay__sign_channel_item, binder);
        }
    }

    private void fillChannels(@NonNull ArrayList<SignChannel> result, @NonNull ServerChannels signChannels, @NonNull SignMethods signMethods) {
        // Clearing in place keeps the list instance that the adapter holds.
        if (result.size() > 0) {
            result.clear();
        }
        ArrayList<Integer> signedCodes = new ArrayList<>();
        // Signed channels are added first in server order, followed by unsigned methods.
        if (signChannels != null && signChannels.channels != null) {
            for (int i = 0; i < signChannels.channels.size(); i++) {
                ServerChannels.Channel channel = signChannels.channels.get(i);
                // The server channel's recommended flag becomes the SignedChannel priority flag.
                result.add(new SignChannel.SignedChannel(channel.code, channel.name, channel.iconUrl, channel.recommended));
                // Codes of signed channels are recorded to filter the methods below.
                signedCodes.add(channel.code);
            }
        }
        if (signMethods != null && signMethods.methods != null) {
            for (SignMethods.SignMethod signMethod : signMethods.methods) {
                // 跳过已签约的方式
                if (!signedCodes.contains(signMethod.id)) {
                    // Methods whose id equals a signed channel's code were skipped; for example,
                    // signed code 2 hides a method with id 2. The method code is stored as
                    // methodId, the subtitle as the title and the hint as the description.
                    result.add(new SignChannel.SignMethodChannel(signMethod.id, signMethod.code, signMethod.subtitle, signMethod.iconUrl, signMethod.hint, signMethod.recommended));
                }
            }
        }
    }
}
