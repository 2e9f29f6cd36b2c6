/*
 * Builds the Douyin cloud login page on one section of the activity's layout. render styles the
 * single login button from the channel's entrance data and sends debounced taps to the listener's
 * onLoginClick. Nothing is rendered until both the init data and its channel info are present.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.mpay.R;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.widget.DebouncedClickListener;

public class DouyinCloudLoginPage<InitData extends DouyinCloudLoginPage.DouyinLoginData, ViewInterface extends DouyinCloudLoginPage.DouyinLoginListener> extends
        BaseLoginView<InitData, ViewInterface> {

    public interface DouyinLoginListener extends AccountPageListener {
        void onLoginClick();
    }

    public DouyinCloudLoginPage(Activity activity, @Nullable InitData initData, ViewInterface viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_douyin_cloud_login), initData, viewInterface);
    }

    @Override
    public void render() {
        // The constructor accepts null init data, and the channel info can also be null. In either
        // case the button is left unstyled and gets no click listener.
        if (initData == null || initData.channelInfo == null) {
            return;
        }
        // withDelegate gives back the listener attached below. onValidClick runs only for the
        // clicks that the DebouncedClickListener lets through.
        DebouncedClickListener douyinClickListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onLoginClick();
            }
        }.withDelegate();
        TextView loginButton = rootView.findViewById(R.id.netease_mpay__login_login);
        initData.channelInfo.showLarge(activity, loginButton, loginButton);
        loginButton.setOnClickListener(douyinClickListener);
    }

    public static class DouyinLoginData {
        AccountData loginMode;
        EntranceButton channelInfo;

        public DouyinLoginData(AccountData loginMode, EntranceButton channelInfo) {
            this.loginMode = loginMode;
            this.channelInfo = channelInfo;
        }
    }
}
