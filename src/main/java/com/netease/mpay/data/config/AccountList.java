/*
 * Keeps the account records as one list under key "0" of a string map. writeTo stores them as a
 * Base64 string list, and readFrom rebuilds the list through a factory that makes one empty
 * AccountRecord for each entry to fill.
 */
package com.netease.mpay.data.config;

import com.netease.mpay.config.AccountRecord;
import com.netease.mpay.config.ConfigFactory;
import com.netease.mpay.config.ConfigItem;

import java.util.ArrayList;
import java.util.HashMap;

// The guest records of every game, as the shared legacy file keeps them.
public class AccountList extends ConfigItem {
    public ArrayList<AccountRecord> accounts = new ArrayList<>();

    @Override
    public void writeTo(HashMap<String, String> map) {
        // The key "0" and the Base64 encoding must match readFrom, or a saved list would not load
        // back.
        putStringList(map, "0", accounts, EncodingType.BASE64);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        // The field is replaced by the loaded list, not appended to.
        accounts = loadList(map, "0", EncodingType.BASE64, new ConfigFactory() {
            @Override
            public ConfigItem createEmpty(LoadParams params) {
                return new AccountRecord();
            }
        }, params);
    }
}
