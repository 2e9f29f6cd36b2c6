/*
 * Holds server hosts, brand, account, countdown geometry and login and pay state. The setters give
 * different precedence: setHosts keeps values that are already set, setDefaultAccount fills only
 * empty fields, and setAccount and setMainHost overwrite when given a non-empty value. Brand falls
 * back to "netease".
 */
package com.netease.mpay.aas.origin;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

public class ServerConfig {
    public String aasHost;
    public String accountId;
    public String channel;
    public String packageName;
    boolean isTest;
    String payHost;
    String gameHost;
    private String mainHost;
    private String brand;
    private String resourceHost;
    private String aasHostValue;
    /**
     * 0 is the value isNormal treats as normal.
     */
    private int type = 0;
    int remainTime;
    public int countdownLeft, countdownTop, countdownRight, countdownBottom;
    int accountType;
    boolean connected = true;
    int loginState = 0;
    int payState = 0;

    int loginType;
    boolean forceRealname;

    public String getAasHost() {
        // Returns the value set by setHosts, not the public aasHost field that setAccount writes.
        return aasHostValue;
    }

    public String getGameHost() {
        return gameHost;
    }

    public String getMainHost() {
        return mainHost;
    }

    public String getPayHost() {
        return payHost;
    }

    public String getBrand() {
        // An unset brand is filled with the default here and stays filled.
        if (TextUtils.isEmpty(brand)) {
            brand = "netease";
        }
        return brand;
    }

    public boolean isNormal() {
        return type == 0;
    }

    public boolean isMainHostUsable() {
        // Needs both a main host and a registered ActivityLifecycleMonitor.
        return !TextUtils.isEmpty(mainHost) && ActivityLifecycleMonitor.isRegistered();
    }

    public int getLoginState() {
        return loginState;
    }

    public int getPayState() {
        return payState;
    }

    public boolean isStateValid() {
        // Both states must lie in 1 to 3, and their default of 0 fails; for example, loginState 2
        // with payState 0 gives false.
        return loginState >= 1 && loginState <= 3 && payState >= 1 && payState <= 3;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public boolean hasThirdPartyBrand() {
        // Reads the field directly, so a brand never set counts as not third party.
        return isThirdPartyName(brand);
    }

    private String firstNonEmpty(String origin, String candidate) {
        return TextUtils.isEmpty(origin) ? candidate : origin;
    }

    public void setUserInfo(int type, int loginType, boolean isTest, String channel, String packageName, boolean forceRealname) {
        this.type = type;
        this.isTest = isTest;
        this.loginType = loginType;
        this.channel = channel;
        this.packageName = packageName;
        this.forceRealname = forceRealname;
    }

    public void setBrand (String brand) {
        this.brand = TextUtils.isEmpty(brand) ? "netease" : brand;
    }

    public static boolean isThirdPartyName(@Nullable String brand) {
        return !TextUtils.isEmpty(brand) && !"netease".equals(brand);
    }

    public void setMainHost(String mainHost) {
        if (!TextUtils.isEmpty(mainHost)) {
            this.mainHost = mainHost;
            CompositeHelper.appendAndLog(new StringBuilder("updateMainHost to "), this.mainHost);
        }
    }

    public void setDefaultAccount(String aasHost, String channel) {
        if (TextUtils.isEmpty(this.aasHost)) {
            this.aasHost = aasHost;
        }
        if (TextUtils.isEmpty(this.accountId)) {
            this.accountId = channel;
        }
    }

    public void setAccount(String aasHost, String channel) {
        if (!TextUtils.isEmpty(aasHost)) {
            this.aasHost = aasHost;
        }
        if (!TextUtils.isEmpty(channel)) {
            this.accountId = channel;
        }
    }

    public void setHosts(String gameHost, String aasHostValue, String brand, String payHost, String mainHost, String resourceHost) {
        // Values already set win: if gameHost holds a value, a new one is ignored; an empty
        // current value takes the candidate.
        this.gameHost = firstNonEmpty(this.gameHost, gameHost);
        this.aasHostValue = firstNonEmpty(this.aasHostValue, aasHostValue);
        this.brand = firstNonEmpty(this.brand, brand);
        this.payHost = firstNonEmpty(this.payHost, payHost);
        this.mainHost = firstNonEmpty(this.mainHost, mainHost);
        this.resourceHost = firstNonEmpty(this.resourceHost, resourceHost);
    }
}
