/*
 * Static helpers for phone and email account text and for login strings that embed the game name
 * or a channel's text. Phone accounts use the form country code, hyphen, number; an empty or "86"
 * code is treated as domestic and blanked by PhoneNumber's constructor. splitPhoneNumber,
 * formatPhoneNumber and buildAccount convert between that stored form and the parts or display
 * text.
 */
package com.netease.mpay;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.ConfigStore;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.widget.CodecUtil;

public class PhoneUtils {
    /**
     * Same as getGameNameText with typeFlag 1, so the string gets the game name once.
     */
    public static String getText(Context context, String uin, int stringResId) {
        return getGameNameText(context, uin, stringResId, 1);
    }

    /**
     * Formats textId with the text of the given channel from the saved channel config.
     */
    public static String getServerText(Context context, String packageName, int textId, int channelId) {
        LoginChannelConfig loginChannelConfig = LoginChannelConfig.loadConfig(context, packageName);
        return PluginHelper.getFormattedString(context, textId, loginChannelConfig.findChannel(channelId).getText(context));
    }

    /**
     * E.g. "852-12345678" gives "+852 12345678", while "86-13800000000" gives only the number
     * because the code was blanked; an empty account gives null.
     */
    public static String formatPhoneNumber(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        PhoneNumber phoneNumber = splitPhoneNumber(account);
        if (isChinaRegion(phoneNumber.countryCode)) {
            return phoneNumber.number;
        }
        return '+' + phoneNumber.countryCode + ' ' + phoneNumber.number;
    }

    public static String toInternationalPrefix(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "86";//default
        }
        return "+" + countryCode;
    }

    /**
     * Splits at the hyphen into code and number; text without a hyphen is all number with an empty
     * code, and empty input gives two empty parts.
     */
    @NonNull
    public static PhoneNumber splitPhoneNumber(String fullNumber) {
        if (TextUtils.isEmpty(fullNumber)) {
            return new PhoneNumber("", "");
        }
        if (fullNumber.contains("-")) {
            return new PhoneNumber(CodecUtil.substringBetween(fullNumber, null, "-"), CodecUtil.substringBetween(fullNumber, "-", null));
        }
        return new PhoneNumber("", fullNumber);
    }

    public static class PhoneNumber {
        public String countryCode;
        public String number;

        /**
         * Domestic codes are stored as "", so callers can test the code with a single empty check.
         */
        private PhoneNumber(String countryCode, String number) {
            this.countryCode = isDomesticRegion(countryCode) ? "" : countryCode;
            this.number = number;
        }

        /**
         * Rebuilds the stored form, e.g. code "1" and number "5551234" give "1-5551234"; a
         * domestic number comes back bare.
         */
        private String toDisplayString() {
            if (isDomesticRegion(this.countryCode)) {
                return this.number;
            }
            return this.countryCode + '-' + this.number;
        }

        public static String toDisplayString(PhoneNumber phoneNumber) {
            return phoneNumber.toDisplayString();
        }
    }

    public static boolean isDomesticRegion(String countryCode) {
        return isChinaRegion(countryCode);
    }

    private static boolean isChinaRegion(String countryCode) {
        return TextUtils.isEmpty(countryCode) || "86".equals(countryCode);
    }

    /**
     * Uses the game name from the stored login config, or the generic game string when that name
     * is empty. typeFlag 1 fills one placeholder, 2 and 3 fill two, and any other value returns
     * the string unformatted.
     */
    public static String getGameNameText(Context context, String uin, int strId, int typeFlag) {
        AccountManager accountManager = new AccountManager(context, uin);
        ConfigStore loginResult = accountManager.getConfigStore();
        LoginConfig loginConfig = loginResult.getLoginConfig();

        String gameName =  TextUtils.isEmpty(loginConfig.gameName) ? PluginHelper.getString(context,R.string.netease_mpay__game) : loginConfig.gameName;
        switch (typeFlag) {
            case 1:
                return PluginHelper.getFormattedString(context, strId, gameName);
            case 2:
                return PluginHelper.getFormattedString(context, strId, gameName, gameName);
            case 3:
                return PluginHelper.getFormattedString(context, strId, gameName, gameName);
            default:
                return PluginHelper.getString(context,strId);
        }
    }

    public static boolean isValidValue(String value) {
        // Also rejects the literal text "null", which can appear when a missing value was turned
        // into a string.
        return !TextUtils.isEmpty(value) && !TextUtils.equals(value, "null");
    }

    /**
     * Type 1 keeps only the part before "@"; any other type returns the account unchanged.
     */
    public static String formatEmail(String account, int type) {
        if (type == 1) {
            account = CodecUtil.substringBetween(account, null, "@");
        }
        return account;
    }

    /**
     * E.g. ("86", "13800000000") gives "13800000000" and ("44", "7700900000") gives
     * "44-7700900000".
     */
    public static String buildAccount(String countryCode, String number) {
        return new PhoneNumber(countryCode, number).toDisplayString();
    }

    public static boolean isEmailValid(String email) {

        // Accepts a local part of letters, digits and -_.%+, one or more domain labels each
        // followed by a dot, and a final label of 2 to 4 letters; email must be non-null.
        final String rExp = "^([-a-zA-Z0-9_.%+]+@([-A-Za-z0-9]+\\.)+[A-Za-z]{2,4})$";
        return email.matches(rExp);

    }
}
