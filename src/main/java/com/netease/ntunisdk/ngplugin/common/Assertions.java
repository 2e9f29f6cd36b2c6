package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.BuildConfig;

/**
 * The app's config store: the addresses and ids it reads by key ("key_API_URL", ...). Each value
 * is the BuildConfig default unless the Java system property named beside it is set, e.g.
 * -Dkol.api.url=http://127.0.0.1:8080/ points the API at a loopback server.
 */
public final class Assertions {

    public static String getString(String key) {
        switch (key) {
            case "key_API_URL":
                return System.getProperty("kol.api.url", BuildConfig.API_URL);
            case "key_H5_URL":
                return System.getProperty("kol.h5.url", BuildConfig.H5_URL);
            case "key_UPLOAD_FILE_URL":
                return System.getProperty("kol.upload.file.url", BuildConfig.UPLOAD_FILE_URL);
            case "key_SHARE_URL":
                return System.getProperty("kol.share.url", BuildConfig.SHARE_URL);
            case "key_PUSH_SERVICES":
                return BuildConfig.PUSH_SERVICES;
            case "key_DESTORY_ACCOUNT_URL":
                return BuildConfig.DESTORY_ACCOUNT_URL;
            default:
                return "";
        }
    }
}
