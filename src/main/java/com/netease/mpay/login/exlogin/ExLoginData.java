/*
 * Holds the guest udid and account list that are shared with external login, and gates both with
 * Options. isChanged and update look only at the parts that Options enables, so stored data can be
 * compared with a new snapshot and then replaced. toJson writes the guest_account and account_list
 * keys that ExLoginDataUtil.fromJson reads back. getRecentInfos builds a capped list of entries
 * from local account records.
 */
package com.netease.mpay.login.exlogin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.LoginData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExLoginData {

    @NonNull
    public List<ExLoginInfo> exLoginInfos = new ArrayList<>();
    @Nullable
    public String guestUdid;
    /**
     * All options are off by default; until setOptions or loadFrom runs, isChanged returns false,
     * update clears everything, and getRecentInfos returns an empty list.
     */
    @NonNull
    private Options options = new Options();

    public ExLoginData() {
    }

    public static ExLoginData create(@Nullable String guestUdid, @NonNull List<ExLoginInfo> exLoginInfos) {
        return new ExLoginData(guestUdid, exLoginInfos);
    }

    /**
     * Each part that is off is never compared. Example: with only the guest option on, stored "a"
     * and new "b" give true, whatever the lists contain.
     */
    public boolean isChanged(@Nullable String guestUdid, @NonNull List<ExLoginInfo> exLoginInfos) {
        boolean ret = false;
        if (options.enabled) {
            ret = !TextUtils.equals(this.guestUdid, guestUdid);
        }
        if (options.accountListEnabled) {
            ret |= isListChanged(this.exLoginInfos, exLoginInfos);
        }
        return ret;
    }

    public void update(@Nullable String guestUdid, @NonNull List<ExLoginInfo> exLoginInfos) {
        // When the guest option is off, the udid is stored as null.
        this.guestUdid = options.enabled ? guestUdid : null;
        if (options.accountListEnabled) {
            // The caller's list object is kept as it is, not copied, so later changes the caller
            // makes to it show up here.
            this.exLoginInfos = exLoginInfos;
        } else {
            this.exLoginInfos.clear();
        }
    }

    @Override
    public String toString() {
        return "ExLoginData{" +
                ", mGuestUDID='" + guestUdid + '\'' +
                ", mExLoginInfos=" + exLoginInfos +
                '}';
    }

    private ExLoginData(@Nullable String guestUdid, @NonNull List<ExLoginInfo> exLoginInfos) {
        this.guestUdid = guestUdid;
        this.exLoginInfos = exLoginInfos;
    }

    @NonNull
    public List<ExLoginInfo> getRecentInfos(@NonNull final List<AccountInfo> records) {
        List<ExLoginInfo> infos = ExLoginDataUtil.fromUserInfos(records);
        // With the guest option off, removeInvalid drops null entries and the first entry of type
        // 2.
        if (!options.enabled) {
            ExLoginDataUtil.removeInvalid(infos);
        }
        // Example: maxCount 3 with 5 entries keeps the first 3; maxCount 0 or below keeps none.
        // subList returns a view of infos, not a new list.
        int maxCount = options.maxCount > 0
                ? Math.min(options.maxCount, infos.size())
                : 0;
        return infos.subList(0, maxCount);
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key put with a null value, so a null guestUdid leaves guest_account
            // out, and fromJson then reads it back as an empty string.
            json.put("guest_account", guestUdid);
            json.put("account_list", ExLoginDataUtil.toJsonArray(exLoginInfos));
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        Logger2.log("ExLoginData: toJson:" + json.toString());
        return json;
    }

    /**
     * Replaces the options as well as the data, and keeps the list object from data rather than
     * copying it.
     */
    public void loadFrom(@NonNull LoginData data, @NonNull Options options) {
        this.guestUdid = data.guestUdid;
        this.options = options;
        this.exLoginInfos = data.exLoginInfos;
    }

    public void setOptions(@NonNull Options options) {
        this.options = options;
    }

    /**
     * The comparison depends on order: the same entries in a different order count as a change,
     * and so does any difference in length.
     */
    private static boolean isListChanged(@NonNull List<ExLoginInfo> left, @NonNull List<ExLoginInfo> right) {
        if (left.size() != right.size()) {
            return true;
        }
        for (int i = 0; i < left.size(); i++) {
            ExLoginInfo l = left.get(i);
            ExLoginInfo r = right.get(i);
            if (!l.equals(r)) {
                Logger2.log("ExLoginData: hasChanged: " + l + " != " + r);
                return true;
            }
        }
        return false;
    }

    /**
     * Copied from LoginConfig: enabled gates the guest udid, accountListEnabled gates the list,
     * and maxCount caps getRecentInfos.
     */
    public static class Options {
        public boolean enabled = false;
        public boolean accountListEnabled = false;
        public int maxCount = 0;

        public Options() {
        }

        public Options(@NonNull final LoginConfig loginConfig) {
            enabled = loginConfig.exLoginGuestEnabled;
            accountListEnabled = loginConfig.exLoginAccountListEnabled;
            maxCount = loginConfig.exLoginMaxCount;
        }
    }
}
