/*
 * Lets the user pick a login channel for a stored account and ends the login with that choice.
 * onCreate opens the game's AccountManager and loads two things: the account config, and the
 * account info for the intent's user type. If either is missing it goes straight to the fallback.
 * Otherwise it reads the entrance state for the account's channel and builds a
 * SelectPlatformPresenter. The presenter's callback either saves the chosen channel and finishes
 * the login, or shows an error, goes back, or falls back.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.view.login.SelectPlatformPresenter;

public class AccountSelectActivity extends BaseLoginActivity {
    /**
     * Supplies the userId for the LoginResult; null here sends onCreate to the fallback.
     */
    private AccountConfig userConfig;
    /**
     * Stored account entry for the intent's user type; it is updated and saved again when a
     * channel is picked.
     */
    private AccountInfo serverConfig;

    private AccountManager dbHelper;

    public AccountSelectActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intentData) {
        return createIntentData(intentData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The casts to AuthIntent match the type createIntentData builds for this activity.
        dbHelper = new AccountManager(activity, ((AuthIntent) intentData).getGameId());
        userConfig = dbHelper.getAccountConfigStore().get();
        serverConfig = dbHelper.getAccountInfoStore().findAccount(((AuthIntent) intentData).getUserType());

        // With no account config or no stored account, no presenter is built and the fallback flow
        // takes over.
        if (userConfig == null || serverConfig == null) {
            switchToFallback();
        } else {
            // Looks up the entrance state by the stored account's channelId; its clickable and
            // loggedIn values configure the picker.
            LoginEntrance loginEntrance = LoginChannelConfig.loadConfig(activity, ((AuthIntent) intentData).getGameId()).getChannelState(serverConfig.channelId);
            new SelectPlatformPresenter(activity, loginEntrance.clickable, loginEntrance.loggedIn, new SelectPlatformPresenter.ViewCallback() {
                @Override
                public void onSelect(int channelId) {
                    // The selection is saved to the store with flag true before finishLogin, so
                    // the chosen channel is stored before the result goes out.
                    serverConfig.selectedIndex = channelId;
                    serverConfig.selected = true;
                    dbHelper.getAccountInfoStore().save(serverConfig, ((AuthIntent) intentData).getUserType(), true);
                    ((AuthIntent) intentData).finishLogin(activity, new LoginResult(userConfig.userId, serverConfig));
                }

                @Override
                public void onError(String message) {
                    toast(message);
                }

                @Override
                public void onBack() {
                    onBackPressed();
                }

                @Override
                public void onFallback() {
                    switchToFallback();
                }
            }).initView();
        }
    }

    public AuthIntent createIntentData(Intent intentData) {
        return new AuthIntent(intentData);
    }
}
