/*
 * Holds a list of SecureCredentialRecord entries, written Base64-encoded under key "0". On read,
 * the inline factory creates a fresh record for each stored entry.
 */
package com.netease.mpay.config;

import java.util.ArrayList;
import java.util.HashMap;

public class SecureCredentialListRecord extends ConfigItem {
    public ArrayList<SecureCredentialRecord> secureList;

    @Override
    public void writeTo(HashMap<String, String> map) {
        putStringList(map, "0", secureList, EncodingType.BASE64);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        secureList = loadList(map, "0", EncodingType.BASE64, new ConfigFactory() {
            @Override
            public ConfigItem createEmpty(LoadParams params) {
                // createEmpty delegates to newRecord, which ignores the load parameters.
                return newRecord(params);
            }

            public SecureCredentialRecord newRecord(LoadParams params) {
                return new SecureCredentialRecord();
            }
        }, params);
    }
}
