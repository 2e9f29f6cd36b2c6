/*
 * Keeps a list of AccountRecords in a shared "config.xml" on external storage, one per key,
 * matched by nickname. Each method first checks that storage is mounted, loads the whole list,
 * changes it and saves it back. Load and save errors are logged and swallowed, so callers see null
 * or no change instead. getAppConfig also rewrites the matched record through saveAppConfig, which
 * moves it to the end of the list.
 */
package com.netease.mpay.data.cache;

import android.content.Context;

import com.netease.mpay.Logger2;
import com.netease.mpay.storage.ExtLegacyStore;
import com.netease.mpay.data.config.AccountList;
import com.netease.mpay.config.AccountRecord;
import com.netease.mpay.config.ConfigItem;
import com.netease.mpay.error.SdkException;

import java.util.ArrayList;

public class LegacyGuestStore extends ExtLegacyStore {

    public LegacyGuestStore(Context context, String key) {
        super(context, key, "config.xml", true, true);
    }

    public AccountRecord getAppConfig() {
        if (!isExternalStorageMounted()) {
            // Unmounted storage gives null, distinct from the empty record returned when the list
            // loads without a match.
            return null;
        }

        AccountList accountList = null;
        try {
            accountList = (AccountList) loadStore(true);
        } catch (SdkException e) {
            Logger2.log(e);
        }

        AccountRecord appConfig = null;
        if (accountList != null && accountList.accounts != null) {
            // a loaded list without a matching entry yields an empty record
            appConfig = new AccountRecord();
            for (AccountRecord sAppConfig : accountList.accounts) {
                // The loop does not stop at a match, so with duplicate nicknames the last one is
                // returned.
                if (sAppConfig.nickname.equals(key)) {
                    appConfig = new AccountRecord();
                    appConfig.openId = sAppConfig.openId;
                    appConfig.nickname = sAppConfig.nickname;
                    // Each match is written back through saveAppConfig, which reloads the file and
                    // moves the entry to the end.
                    saveAppConfig(sAppConfig);
                }
            }
            Logger2.log("getAppConfig", new Object[]{appConfig});
        }
        return appConfig;
    }

    public void removeAppConfig() {
        if (!isExternalStorageMounted()) {
            return;
        }

        try {
            AccountList accountList = (AccountList) loadStore(true);
            if (accountList != null && accountList.accounts != null) {
                for (AccountRecord sAppConfig : accountList.accounts) {
                    if (sAppConfig.nickname.equals(key)) {
                        // Breaking right after the removal stops iteration over the changed list,
                        // so only the first entry with this key is removed.
                        accountList.accounts.remove(sAppConfig);
                        saveStore(accountList);
                        break;
                    }
                }
            }
        } catch (SdkException e) {
            Logger2.log(e);
        }
    }

    public void saveAppConfig(AccountRecord curAppConfig) {
        if (!isExternalStorageMounted()) {
            return;
        }

        AccountList accountList = null;
        try {
            accountList = (AccountList) loadStore(true);
            // A missing file or list starts a new, empty list.
            if (accountList == null || accountList.accounts == null) {
                accountList = new AccountList();
                accountList.accounts = new ArrayList<>();
            } else {
                // At most one entry with the same nickname is replaced, so saving "a" into [a, b]
                // gives [b, a] and keeps one entry per key.
                for (AccountRecord sAppConfig : accountList.accounts) {
                    if (sAppConfig.nickname.equals(curAppConfig.nickname)) {
                        accountList.accounts.remove(sAppConfig);
                        break;
                    }
                }
            }
            accountList.accounts.add(curAppConfig);
            saveStore(accountList);
        } catch (SdkException e) {
            Logger2.log(e);
        }
    }

    @Override
    public ConfigItem createStore() {
        return createAccountList();
    }

    public AccountList createAccountList() {
        return new AccountList();
    }
}
