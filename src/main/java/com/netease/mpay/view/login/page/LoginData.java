/*
 * Holds what the login screen needs to choose and fill its pages. The constructor sets the
 * entrance config, channel lists, session key, privacy rule settings and the app, biz and scene
 * ids once. Optional verify info, saved account settings, the selected policy and a mock flag are
 * added later through chained with* methods, each of which changes and returns the same instance.
 * isSingleChannel and shouldShowMore read these values so LoginPage can pick its first page.
 */
package com.netease.mpay.view.login.page;

import androidx.annotation.Nullable;

import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.view.login2.OnePassLoginView;

import java.util.ArrayList;

public class LoginData {
    final EntranceButton.EntranceBuilder loginConfig;
    final ArrayList<ConfigPair> mobileChannels;
    final ArrayList<ConfigPair> unionChannels;
    final ArrayList<EntranceButton> channels;
    final boolean serviceRuleEnabled;
    final String privacyRuleText;
    final String sessionKey;
    final int bizId;
    final int sceneId;
    final int appId;
    @Nullable
    OnePassLoginView.OnePassLoginData verifyInfo;
    @Nullable
    AccountData loginSetting;
    @Nullable
    AccountInfo loginPolicy;
    /**
     * When true, LoginPage's bindContent pushes a mock marker page beneath the default page.
     */
    boolean mockLogin = false;


    public LoginData(EntranceButton.EntranceBuilder loginConfig, ArrayList<ConfigPair> mobileChannels, ArrayList<ConfigPair> unionChannels, ArrayList<EntranceButton> channels, String sessionKey, boolean serviceRuleEnabled, String privacyRuleText, int appId, int bizId, int sceneId) {
        this.loginConfig = loginConfig;
        this.mobileChannels = mobileChannels;
        this.unionChannels = unionChannels;
        this.sessionKey = sessionKey;
        this.serviceRuleEnabled = serviceRuleEnabled;
        this.privacyRuleText = privacyRuleText;
        this.appId = appId;
        this.verifyInfo = null;
        this.channels = channels;
        this.bizId = bizId;
        this.sceneId = sceneId;
    }

    /**
     * Passing nulls clears both values; the instance is returned so calls can be chained after the
     * constructor.
     */
    public LoginData withPolicy(AccountInfo seleted, AccountData loginSetting) {
        loginPolicy = seleted;
        this.loginSetting = loginSetting;
        return this;
    }

    /**
     * appId comes from this object, so the verify info always carries the page data's app id.
     */
    public LoginData withVerifyInfo(String user, String type, String token) {
        verifyInfo = new OnePassLoginView.OnePassLoginData(user, type, token, appId);
        return this;
    }

    public LoginData withMock(boolean isMock) {
        mockLogin = isMock;
        return this;
    }

    /**
     * True only when loginSetting holds exactly one item, that item is non-null and its type is
     * 17. Any null along the way gives false.
     */
    public boolean isSingleChannel() {
        boolean loginSettingOnlyOneChannel = false;
        if (null != loginSetting
            && null != loginSetting.items
            && loginSetting.items.size() == 1
            && null != loginSetting.items.get(0)
            && 17 == loginSetting.items.get(0).type) {
            loginSettingOnlyOneChannel = true;
        }
        return loginSettingOnlyOneChannel;
    }

    /**
     * One saved item, a selected policy of type 26 and a single first-list entrance of type 26
     * give true, while a one-entrance first list of another type gives false. Every other case
     * falls to the last line, which is true only with no saved items (items null or empty) and
     * false for one or more.
     */
    public boolean shouldShowMore() {
        if (null != loginSetting && null != loginSetting.items && loginSetting.items.size() == 1 && null != loginPolicy && 26 == loginPolicy.type) {
            ArrayList<EntranceButton> firstList =  loginConfig.getFirstList();
            if (null != firstList && firstList.size() == 1) {
                return firstList.get(0).entranceType == 26;
            }
        }

        return  null == loginSetting || null == loginSetting.items || loginSetting.items.size() < 1;
    }
}
