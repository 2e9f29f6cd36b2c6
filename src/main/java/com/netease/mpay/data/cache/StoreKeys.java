package com.netease.mpay.data.cache;

import android.content.Context;

import com.netease.mpay.widget.CodecUtil;

// The cipher key of a store: forKey ties it to this app's package, resolve() only to the store key, so other installs can read external files.
public class StoreKeys {
    public String keyValue;
    private final String key;

    public StoreKeys(Context context, String key) {
        this.key = key == null ? "" : key;
    }

    public static StoreKeys forKey(Context context, String key) {
        StoreKeys keys = new StoreKeys(context, key);
        keys.keyValue = CodecUtil.encode(CodecUtil.digest((context.getPackageName() + "." + keys.key).getBytes()));
        return keys;
    }

    public String resolve() {
        return CodecUtil.encode(CodecUtil.digest(key.getBytes()));
    }
}
