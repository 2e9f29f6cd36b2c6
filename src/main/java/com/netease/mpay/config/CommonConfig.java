/*
 * Holds shared payment and account settings: service links and agreement texts, polling intervals
 * and timeouts, deposit point lists, country codes and raw JSON blocks. writeTo and readFrom move
 * the stored fields through a string bundle under fixed snake_case keys, and the two key lists
 * must stay in step. The getters turn stored values into usable forms and fall back to fixed
 * values when a value is missing or not positive. isVersionCurrent compares a caller-supplied
 * version with the stored one and also requires structVersion 9, so data saved in any other layout
 * gives false.
 */
package com.netease.mpay.config;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonConfig extends ConfigItem {
    /**
     * Selects which pair of polling fields getPollingInterval and getPollingTimeout read.
     */
    public enum PayResultType {
        PAY_RESULT,
        MCARD_PAY_RESULT,
        QR_CODE_PAY_RESULT
    }

    /**
     * Compared in isVersionCurrent; readFrom resets it to 0 when the bundle lacks the key.
     */
    public long version = 0;
    /**
     * Layout number of the stored data; isVersionCurrent accepts only 9, and readFrom keeps the
     * current value when the key is missing.
     */
    public long structVersion = 0;
    public boolean enabled; public int retryCount; public long refreshInterval; public String loginUrl, registerUrl, helpUrl, protocolUrl, privacyUrl, serviceUrl, feedbackUrl, accountUrl, securityUrl, bindUrl, payUrl, faqUrl, noticeUrl, customerUrl, resetUrl, unbindUrl, deleteUrl, verifyUrl, captchaUrl, logUrl, updateUrl, eventUrl, shareUrl, cdnUrl, extraUrl, debugUrl;
    /**
     * Written as a serialized byte list with EncodingType.BASE64; readFrom always gives a list,
     * which is empty when nothing was stored.
     */
    public ArrayList<String> uppayPackages = new ArrayList<>();
    /**
     * These defaults match the fallbacks in readFrom: 3, and 10 * 60 * 1000 = 600000.
     */
    public int netTestLimitTime = 3;
    public long netTestLimitInterval = 10 * 60 * 1000;

    /**
     * Title and url pair read from one entry of onePass by getServiceLink.
     */
    public static class ServiceLink {
        public String title;
        public String url;
    }

    public String serviceMailbox = "";
    public String serviceUrsFindPwd = "";
    public String serviceUrsAppeal = "";
    public String serviceYdAppeal = "";
    public String serviceYdRegAgreement = "";
    public String serviceYdPrivacyAgreement = "";
    public String servicePrivacyAgreement = "";
    /**
     * After readFrom this is an empty object rather than null when nothing was stored, as are
     * aasCountryCodes, depositJson and onePass; writeTo skips any of them that is null.
     */
    @Nullable
    public JSONObject escapeDictionary = null;

    /**
     * Raw polling values: the getters multiply them by 1000 and treat 0 or less as unset. The
     * unsuffixed pair serves QR code results.
     */
    public long pollingInterval = 0;
    public long pollingTimeout = 0;
    public long pollingIntervalOfPayResult = 0;
    public long pollingTimeoutOfPayResult = 0;
    public long pollingIntervalOfMcardResult = 0;
    public long pollingTimeoutOfMcardResult = 0;


    public int recentAccounts = 0;

    /**
     * Unlike most string fields, readFrom keeps the current value when the key is missing, as it
     * does for recentAccounts.
     */
    public String qrcodeRemember = null;

    public String rulesSummary = null;
    public String rulesDetail = null;
    public String rulesDeposit = null;
    public String rulesPayment = null;

    @Nullable
    public JSONArray aasCountryCodes = null;

    @Nullable
    public JSONObject depositJson = null;

    @Nullable
    public JSONObject onePass = null;

    public String ownershipConfirm = null;
    public String passwordHint = null;
    public String overseaConfirm = null;

    public String invalidRealnameRuleHeader = null;

    /**
     * Example: MCARD_PAY_RESULT with pollingIntervalOfMcardResult 3 gives 3000, and with 0 or a
     * negative value it gives 2000. The default label comes before PAY_RESULT, so any other enum
     * value reads the pay-result field.
     */
    public long getPollingInterval(PayResultType resultType) {
        long interval;
        switch (resultType) {
            case MCARD_PAY_RESULT:
                interval = pollingIntervalOfMcardResult;
                break;
            case QR_CODE_PAY_RESULT:
                interval = pollingInterval;
                break;
            default:
            case PAY_RESULT:
                interval = pollingIntervalOfPayResult;
                break;
        }

        if (interval <= 0) {
            return 2000;
        }

        return interval * 1000;
    }

    /**
     * Same lookup as getPollingInterval, but a value of 0 or less falls back to 60 * 60 * 1000 =
     * 3600000, and 30 becomes 30000.
     */
    public long getPollingTimeout(PayResultType resultType) {
        long timeout;
        switch (resultType) {
            case MCARD_PAY_RESULT:
                timeout = pollingTimeoutOfMcardResult;
                break;
            case QR_CODE_PAY_RESULT:
                timeout = pollingTimeout;
                break;
            default:
            case PAY_RESULT:
                timeout = pollingTimeoutOfPayResult;
                break;
        }

        if (timeout <= 0) {
            return 60 * 60 * 1000;
        }

        return timeout * 1000;
    }

    /**
     * Each element of aasCountryCodes must itself be a two-item array, and String.valueOf turns
     * both items into text. For example, [[86, "x"], ["y"]] gives one pair with key "86" and value
     * "x" and skips the second element. An element that is not an array throws ClassCastException,
     * which the generic handler catches, so the whole result becomes null instead of a partial
     * list. A null array gives null, and an empty array gives an empty list.
     */
    @Nullable
    public ArrayList<ConfigPair> getCountryCodes() {
        if (aasCountryCodes == null) {
            return null;
        }
        try {
            ArrayList<ConfigPair> countryCodes = new ArrayList<ConfigPair>();
            for (int i = 0; i < aasCountryCodes.length(); ++i) {
                JSONArray item = (JSONArray)aasCountryCodes.get(i);
                if (item == null || item.length() != 2) {
                    continue;
                }
                ConfigPair pair = new ConfigPair();
                pair.key = String.valueOf(item.get(0));
                pair.value = String.valueOf(item.get(1));
                countryCodes.add(pair);
            }
            return countryCodes;
        } catch (JSONException e) {
            Logger2.logException(e);
            return null;
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    /**
     * The onePass entry for key must be an object holding both "title" and "url" strings;
     * otherwise the JSONException branch returns null. A null onePass, a null key or an absent key
     * also give null.
     */
    @Nullable
    public ServiceLink getServiceLink(@Nullable String key) {
        if (onePass == null) {
            return null;
        }
        if (key == null) {
            return null;
        }
        try {
            if (!onePass.has(key)) {
                return null;
            }
            JSONObject object = onePass.getJSONObject(key);
            ServiceLink link = new ServiceLink();
            link.title = object.getString("title");
            link.url = object.getString("url");
            return link;
        } catch (NullPointerException e) {
            Logger2.logException(e);
            return null;
        } catch (JSONException e) {
            Logger2.logException(e);
            return null;
        }
    }

    /**
     * Static, so every instance shares it, and the bundle methods neither write nor read it;
     * getPointList appends it when it is positive.
     */
    public static Integer extraPoint = null;

    /**
     * Reads depositJson's "point_list" as ints and appends extraPoint when it is above 0. Example:
     * [6, 30] with extraPoint 98 gives [6, 30, 98], and with extraPoint null or 0 it gives [6,
     * 30]. A missing or empty list returns null even when extraPoint is set, and any item that
     * getInt cannot convert makes the whole result null.
     */
    @Nullable
    public int[] getPointList() {
        JSONArray ar = null;
        if (depositJson != null) {
            ar = depositJson.optJSONArray("point_list");
        }
        int extraCount = 0;
        int count;
        if (ar != null) {
            count = ar.length();
        }
        else {
            count = 0;
        }

        if (extraPoint != null && extraPoint > 0) {
            extraCount = 1;
        }

        if (count > 0) {
            try {
                int[] list;
                if (extraCount > 0) {
                    list = new int[count + 1];
                }
                else {
                    list = new int[count];
                }
                int i = 0;
                for (;i < count;++i) {
                    list[i] = ar.getInt(i);
                }
                if (extraCount > 0) {
                    list[count] = extraPoint;
                }
                return list;
            } catch (JSONException e) {
                Logger2.logException(e);
                return null;
            }
        }
        else {
            return null;
        }
    }

    /**
     * optBoolean gives false when "ecard_enabled" is absent, and a null depositJson also gives
     * false.
     */
    public boolean isEcardEnabled(){
        if(depositJson != null){
            return depositJson.optBoolean("ecard_enabled");
        }
        return false;
    }

    /**
     * Null JSON fields are skipped. String fields go in as they are, null included, and a null
     * string then reads back as readFrom's default.
     */
    @Override
    public void writeTo(HashMap<String, String> bundle) {
        putLong(bundle, "version", version);
        putLong(bundle, "struct_version", structVersion);
        putStringList(bundle, "uppay_package", uppayPackages, EncodingType.BASE64);
        putInt(bundle, "net_test_limit_time", netTestLimitTime);
        putLong(bundle, "net_test_limit_interval", netTestLimitInterval);
        putString(bundle, "service_mailbox", serviceMailbox);
        putString(bundle, "service_urs_find_pwd", serviceUrsFindPwd);
        putString(bundle, "service_urs_appeal", serviceUrsAppeal);
        putString(bundle, "service_yd_appeal", serviceYdAppeal);
        putString(bundle, "service_yd_reg_agreement", serviceYdRegAgreement);
        putString(bundle, "service_yd_privacy_agreement", serviceYdPrivacyAgreement);
        putString(bundle, "service_privacy_agreement", servicePrivacyAgreement);
        putJsonObject(bundle, "escape_dictionary", escapeDictionary);
        putLong(bundle, "polling_interval", pollingInterval);
        putLong(bundle, "polling_timeout", pollingTimeout);
        putLong(bundle, "polling_interval_of_mcard_result", pollingIntervalOfMcardResult);
        putLong(bundle, "polling_timeout_of_mcard_result", pollingTimeoutOfMcardResult);
        putLong(bundle, "polling_interval_of_pay_result", pollingIntervalOfPayResult);
        putLong(bundle, "polling_timeout_of_pay_result", pollingTimeoutOfPayResult);
        putInt(bundle, "recent_accounts", recentAccounts);
        putString(bundle, "qrcode_remember", qrcodeRemember);
        putString(bundle, "rules_summary", rulesSummary);
        putString(bundle, "rules_detail", rulesDetail);
        putString(bundle, "rules_deposit", rulesDeposit);
        putString(bundle, "rules_payment", rulesPayment);
        putJsonArray(bundle, "aas_country_codes", aasCountryCodes);
        putJsonObject(bundle, "deposit_json", depositJson);
        putJsonObject(bundle, "one_pass", onePass);
        putString(bundle, "ownership_confirm", ownershipConfirm);
        putString(bundle, "password_hint", passwordHint);
        putString(bundle, "oversea_confirm", overseaConfirm);
        putString(bundle, "invalid_realname_rule_header", invalidRealnameRuleHeader);
    }

    /**
     * Each remove call takes its key out of the bundle. Missing or unparsable values fall back to
     * the defaults given here, so JSON fields become empty objects or arrays and most strings
     * become "". structVersion, recentAccounts and qrcodeRemember instead keep the value this
     * instance already held.
     */
    @Override
    public void readFrom(HashMap<String, String> bundle, ConfigFactory.LoadParams param) {
        version = removeLong(bundle, "version", 0);
        structVersion = removeLong(bundle, "struct_version", structVersion);
        uppayPackages = removeStringList(bundle, "uppay_package", EncodingType.BASE64);
        netTestLimitTime = removeInt(bundle, "net_test_limit_time", 3);
        netTestLimitInterval = removeLong(bundle, "net_test_limit_interval", 10 * 60 * 1000);
        serviceMailbox = removeStringOr(bundle, "service_mailbox", "");
        serviceUrsFindPwd = removeStringOr(bundle, "service_urs_find_pwd", "");
        serviceUrsAppeal = removeStringOr(bundle, "service_urs_appeal", "");
        serviceYdAppeal = removeStringOr(bundle, "service_yd_appeal", "");
        serviceYdRegAgreement = removeStringOr(bundle, "service_yd_reg_agreement", "");
        serviceYdPrivacyAgreement = removeStringOr(bundle, "service_yd_privacy_agreement", "");
        servicePrivacyAgreement = removeStringOr(bundle, "service_privacy_agreement", "");
        pollingInterval = removeLong(bundle, "polling_interval", 0);
        pollingTimeout = removeLong(bundle, "polling_timeout", 0);
        pollingIntervalOfMcardResult = removeLong(bundle, "polling_interval_of_mcard_result", 0);
        pollingTimeoutOfMcardResult = removeLong(bundle, "polling_timeout_of_mcard_result", 0);
        pollingIntervalOfPayResult = removeLong(bundle, "polling_interval_of_pay_result", 0);
        pollingTimeoutOfPayResult = removeLong(bundle, "polling_timeout_of_pay_result", 0);
        escapeDictionary = removeJsonObject(bundle, "escape_dictionary", new JSONObject());
        recentAccounts = removeInt(bundle, "recent_accounts", recentAccounts);
        qrcodeRemember = removeStringOr(bundle, "qrcode_remember", qrcodeRemember);
        rulesSummary = removeStringOr(bundle, "rules_summary", "");
        rulesDetail = removeStringOr(bundle, "rules_detail", "");
        rulesDeposit = removeStringOr(bundle, "rules_deposit", "");
        rulesPayment = removeStringOr(bundle, "rules_payment", "");
        aasCountryCodes = removeJsonArray(bundle, "aas_country_codes", new JSONArray());
        depositJson = removeJsonObject(bundle, "deposit_json", new JSONObject());
        onePass = removeJsonObject(bundle, "one_pass", new JSONObject());
        ownershipConfirm = removeStringOr(bundle, "ownership_confirm", "");
        passwordHint = removeStringOr(bundle, "password_hint", "");
        overseaConfirm = removeStringOr(bundle, "oversea_confirm", "");
        invalidRealnameRuleHeader = removeStringOr(bundle, "invalid_realname_rule_header", "");
    }

    /**
     * Example: with stored version 5 and structVersion 9, only versionFromConfig 5 returns true;
     * with any other structVersion the result is false whatever the version.
     */
    public boolean isVersionCurrent(long versionFromConfig) {
        Logger2.log("versionFromConfig: " + versionFromConfig + ", localCommonConfigVersion: " + version);
        return (versionFromConfig == version) && (9 == structVersion);
    }
}
