/*
 * Static helpers that convert between ExLoginInfo entries, local AccountInfo records and the JSON
 * form used by ExLoginData. Each conversion builds a new list in the same order as its input and
 * skips null entries; fromUserInfos also skips type 2 records that are not valid.
 */
package com.netease.mpay.login.exlogin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.config.AccountInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExLoginDataUtil {

    @NonNull
    public static ExLoginData fromJson(JSONObject json) {
        Logger2.log("ExLoginDataUtil: json2ExLoginData:" + json.toString());

        ExLoginData exLoginData = new ExLoginData();
        // optString returns an empty string for a missing key, so guestUdid is non-null after this
        // call.
        exLoginData.guestUdid = json.optString("guest_account");

        // A missing or non-array account_list gives null here, which parseInfoArray turns into an
        // empty list.
        JSONArray jsonArray = json.optJSONArray("account_list");
        exLoginData.exLoginInfos.addAll(parseInfoArray(jsonArray));

        return exLoginData;
    }

    @NonNull
    public static ArrayList<AccountInfo> toUserInfos(@NonNull final List<ExLoginInfo> exLoginInfos) {
        ArrayList<AccountInfo> records = new ArrayList<>();
        for (ExLoginInfo exLoginInfo : exLoginInfos) {
            if (exLoginInfo == null) {
                continue;
            }
            // The AccountInfo built this way carries no loginBySms value, because toAccountInfo
            // does not set it.
            records.add(exLoginInfo.toAccountInfo());
        }
        return records;
    }

    @NonNull
    public static ArrayList<ExLoginInfo> fromUserInfos(@NonNull final List<AccountInfo> records) {
        ArrayList<ExLoginInfo> exLoginRecords = new ArrayList<>();
        for (AccountInfo info : records) {
            if (info == null) {
                continue;
            }
            // Records of type 2 are kept only when isValid is true; records of every other type
            // are kept as they are.
            if (info.type == 2 && !info.isValid()) {
                continue;
            }
            exLoginRecords.add(new ExLoginInfo(info));
        }
        return exLoginRecords;
    }

    @NonNull
    public static JSONArray toJsonArray(@NonNull List<ExLoginInfo> exLoginInfos) {
        JSONArray jsonArray = new JSONArray();

        for (ExLoginInfo exLoginInfo : exLoginInfos) {
            jsonArray.put(exLoginInfo.toJson());
        }

        return jsonArray;
    }

    @NonNull
    public static List<ExLoginInfo> parseInfoArray(@Nullable JSONArray array) {
        List<ExLoginInfo> infos = new ArrayList<>();
        if (array == null) {
            return infos;
        }
        for (int i = 0; i < array.length(); i++) {
            // Elements that are not objects are skipped; a partial object is still added, with the
            // fields its parsing did not reach left at their defaults.
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                infos.add(ExLoginInfo.fromJson(jsonObject));
            }
        }
        return infos;
    }

    // Drops null entries and the first entry of type 2
    public static void removeInvalid(@NonNull List<ExLoginInfo> exLoginInfos) {
        // Example: [null, A type 1, B type 2, C type 2, null] becomes [A, C, null], because the
        // loop stops after the first type 2 entry and no null after it is removed.
        for (Iterator<ExLoginInfo> iterator = exLoginInfos.iterator(); iterator.hasNext();) {
            ExLoginInfo exLoginInfo = iterator.next();
            if (exLoginInfo == null) {
                iterator.remove();
                continue;
            }
            if (exLoginInfo.type == 2) {
                iterator.remove();
                break;
            }
        }
    }
}
