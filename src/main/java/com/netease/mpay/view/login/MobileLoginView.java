/*
 * Builds the phone-login screen on the given activity when show is called. It sets the SMS login
 * layout, shows the age-tips icon and the reason text only when they apply, and ties an
 * AreaPhoneInput to the layout's mobile editor. The config builder supplies the reason, the
 * preferred account and the zone list. The listener gets the typed number when the login button is
 * clicked.
 */
package com.netease.mpay.view.login;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.view.widget.AreaPhoneInput;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.ArrayList;

// The phone page of a login way (MobileSmsLoginActivity): the number field with the way's area
// zones and the preferred account filled in, the reason the page was opened, and the login button,
// which hands the number typed to the listener.
public class MobileLoginView {

    public interface Listener {
        void onPhoneSubmit(String phone);

        void onErrorMessage(String message);

        void onStopRequested();

        void onPauseRequested();
    }

    private final Activity activity;
    /**
     * Held as the builder and read only inside show, so changes made to it before show is called
     * are what the page displays.
     */
    private final LoginViewConfig.Builder config;
    private final Listener listener;
    private final AgeTipsIconHelper.AgeTipsConfig ageTips;

    public MobileLoginView(Activity activity, LoginViewConfig.Builder config, Listener listener, AgeTipsIconHelper.AgeTipsConfig ageTips) {
        this.activity = activity;
        this.config = config;
        this.listener = listener;
        this.ageTips = ageTips;
    }

    public void show() {
        // Must run first: every findViewById below looks for views in this layout and would find
        // nothing before it is set.
        activity.setContentView(R.layout.netease_mpay__mobile_sms_login);
        // The icon is shown only when the config marks it visible and has an age value; otherwise
        // the icon view is left as the layout defines it.
        if (ageTips.visible && ageTips.ageValue != null)
            AgeTipsIconHelper.showAgeTips(activity, (ImageView) activity.findViewById(R.id.netease_mpay__icon_agetips), ageTips);
        TextView reason = activity.findViewById(R.id.netease_mpay__login_reason);
        reason.setText(config.reason);
        // A null or empty reason is hidden with GONE, so the view takes no space on the page.
        reason.setVisibility(TextUtils.isEmpty(config.reason) ? View.GONE : View.VISIBLE);
        // The anonymous subclass supplies the zone list and the input key text. Its other hooks
        // are empty, so one-pass clicks, area changes and picker visibility cause nothing on this
        // page.
        final AreaPhoneInput input = new AreaPhoneInput(activity, activity.findViewById(R.id.netease_mpay__editor_mobile), config.preferAccount, false) {
            @Override
            public ArrayList<ConfigPair> getZoneList() {
                // Hands back the builder's own list, read on each call rather than kept.
                return config.profileItems;
            }

            @Override
            public String getLoginKey() {
                return PluginHelper.getString(activity, R.string.netease_mpay__login_input_mobile);
            }

            @Override
            public void onOnePassClick() {
            }

            @Override
            public void onAreaChanged(String account) {
            }

            @Override
            public void onPickerShownChanged(boolean show) {
            }
        };
        // The number is read when the click fires, not when show runs, so it is whatever is typed
        // at that moment.
        activity.findViewById(R.id.netease_mpay__login_login).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // No check is made here; the listener receives exactly what getPhoneNumber
                // returns.
                listener.onPhoneSubmit(input.getPhoneNumber());
            }
        }.withDelegate());
    }
}
