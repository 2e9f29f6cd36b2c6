/*
 * Keeps the game's sign-in settings as public fields that other code reads directly. Inside this
 * class only update writes fields, and it copies just five values from a LoginInfoResp: the update
 * and expiry times, the login type, the enabled flag and the common config version. Every other
 * field keeps its Java default of false, 0 or null unless other code sets it, while the three
 * string lists start empty rather than null.
 */
package com.netease.mpay.config;

import com.netease.mpay.server.response.LoginInfoResp;

import java.util.ArrayList;

// The game's sign-in settings from the server's login config answer (LoginInfoResp), read by the
// login pages, the user centre and the SDK's checks; each setting keeps its default until set.
public class LoginConfig {
    /**
     * update sets both fields from the same response, so together they describe one answer.
     */
    public long updateTime;
    public long expireTime;
    public long commonConfigVersion;
    public boolean refreshTokens;
    public int loginType;

    public String gameName;
    public String loginTitle;
    public int loginStyle;
    public int layoutStyle;
    public int uiStyle;
    public boolean useAltLayout;
    public int appMode;
    public int entranceMode;
    public boolean enabled;
    public boolean preloadResources;
    public boolean kingCardEnabled;
    public boolean logoutNotify;
    public boolean logoutOnSwitch;
    public boolean registerEnabled;
    public boolean scanEnabled;
    public boolean forceMobileLogin;
    public boolean forceMobileRelogin;
    public boolean hideAccountsInScan;
    public boolean showServiceLink;
    public boolean showAgeTip;
    public boolean allowGuest;
    public boolean allowRelatedLogin;
    public boolean allowMobileLogin;
    public boolean silentSwitchAccount;
    public boolean gameHandlesLogout;
    public boolean historyEnabled;
    public boolean payWithThirdApp;
    public int payExitLimit;
    public String defaultAccountId;
    public String accountFilter;
    public String accountListMode;
    public String accountKey;
    public String helpUrl;
    public String forumUrl;
    /**
     * These lists are created empty at construction, so readers can iterate them without a null
     * check; update never touches them.
     */
    public ArrayList<String> loginRequiredScenes = new ArrayList<>();
    public ArrayList<String> externalUrlWhiteList = new ArrayList<>();
    public ArrayList<String> webWhiteList = new ArrayList<>();

    public boolean recoveryEnabled;
    public boolean recoveryGuestEnabled;
    public com.netease.mpay.data.model.ResourceConfig resources;
    public boolean exLoginGuestEnabled;
    public boolean exLoginAccountListEnabled;
    public int exLoginMaxCount;
    public int quickLoginRetryCount;
    public int snsapiMobileFlag;

    public boolean featureEnabled;
    public String featureConfig;
    public int forcedPlatform;
    public int deviceFlags;
    public int aasStatus;
    public int aasMode;
    public boolean aasUid;
    public boolean aasFlag;
    public boolean aasRollback;
    public long minUpdateTime;
    public boolean roleUploadEnabled;

    // Takes over the settings that the login config answer carries.
    public void update(LoginInfoResp resp) {
        // Each value is overwritten unconditionally, so the response's value replaces the old one
        // even when it is 0 or false.
        updateTime = resp.updateTime;
        expireTime = resp.expireTime;
        loginType = resp.loginType;
        enabled = resp.enabled;
        commonConfigVersion = resp.commonConfigVersion;
    }
}
