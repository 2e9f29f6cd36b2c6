/*
 * Renders the bind-mobile screen inside a layout that already sits in the activity, and connects
 * it to the listener. render builds an area-code phone input, a debounced confirm button and an
 * optional other-channel button from the init data. hide and show switch the input on or off
 * around the base class's own visibility change, so those switches only work after render has
 * created the input. A number entered through the area callback or through the confirm button goes
 * to the listener's onPhoneNumberEntered.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.view.widget.AreaPhoneInput;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.ArrayList;

/**
 * Bind phone layout
 */
public class BindMobilePage extends BaseLoginView<BindMobilePage.BindMobileData, BindMobilePage.BindMobileListener> {


    /**
     * Null until render runs, which is why hide and show check it first.
     */
    protected AreaPhoneInput mobileInput;

    public BindMobilePage(Activity activity, BindMobileData initData, BindMobileListener listener) {
        super(activity,
                activity.findViewById(R.id.netease_mpay__bind_with_mobile),
                initData,
                listener);
    }

    /**
     * Holds the accounts passed to the adapter, which serve as the input's zone list, plus the
     * optional extra entry buttons; otherChannels may be null.
     */
    public static class BindMobileData extends AccountListAdapter {
        ArrayList<EntranceButton> otherChannels;

        public BindMobileData(
                ArrayList<ConfigPair> accounts,
                ArrayList<EntranceButton> otherChannels) {
            super(accounts);
            this.otherChannels = otherChannels;
        }
    }

    @Override
    public void render() {

        // Rebuilt on each render, replacing any earlier input; the remember-phone flag is read
        // from the listener at that moment.
        mobileInput = new AreaPhoneInput(activity, rootView.findViewById(R.id.netease_mpay__editor_mobile), null, viewInterface.isRememberPhone()) {
            @Override
            public ArrayList<ConfigPair> getZoneList() {
                return initData.accounts;
            }

            @Override
            public String getLoginKey() {
                return PluginHelper.getString(activity, R.string.netease_mpay__bind_mobile_input_hint);
            }

            @Override
            public void onOnePassClick() {
                viewInterface.onPhoneCleared();
            }

            @Override
            public void onAreaChanged(String param) {
                viewInterface.onPhoneNumberEntered(param);
            }

            // The bind content view is visible while the picker is shown and gone while it is
            // hidden; if the layout has no such view, nothing happens.
            @Override
            public void onPickerShownChanged(boolean shown) {
                View content = rootView.findViewById(R.id.netease_mpay__bind_content);
                if(content != null) {
                    content.setVisibility(shown ? View.VISIBLE : View.GONE);
                }
            }
        };

        DebouncedClickListener loginClickListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // Reads the number when the button is clicked, not when render runs, so edits made
                // after render are included.
                viewInterface.onPhoneNumberEntered(mobileInput.getPhoneNumber());
            }
        };

        View loginButton = rootView.findViewById(R.id.netease_mpay__login_login);
        loginButton.setOnClickListener(loginClickListener.withDelegate());

        ArrayList<EntranceButton> otherChannels = initData.otherChannels;
        View otherChannelButton = rootView.findViewById(R.id.netease_mpay__other_bind_channel);
        // A null or empty list hides the button and attaches no handler; one entry or more shows
        // it and routes clicks to onOtherChannelClick.
        if(otherChannels != null && otherChannels.size() >= 1) {
            otherChannelButton.setVisibility(View.VISIBLE);
            otherChannelButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onOtherChannelClick();
                }
            }.withDelegate());
        }
        else {
            otherChannelButton.setVisibility(View.GONE);
        }
    }

    /**
     * Extends the mobile login callbacks with a handler for the other-channel button.
     */
    public interface BindMobileListener extends MobileLoginPage.MobileLoginListener {
        void onOtherChannelClick();
    }

    @Override
    public void hide() {
        // Disables the input before the base hide; skipped if render never ran.
        if(mobileInput != null) {
            mobileInput.disable();
        }
        super.hide();
    }

    @Override
    public void show() {
        // Re-enables the input before the base show, undoing hide.
        if(mobileInput != null) {
            mobileInput.enable();
        }
        super.show();
    }

}
