/*
 * Builds ConfigItem instances from stored bytes. A subclass supplies createEmpty, and
 * parseFromBytes deserializes the bytes into a string map, creates an empty item and lets its
 * readFrom consume the map. loadFromPreference first decodes a base64 key, then reads the bytes
 * from preferences through CodecUtil. The ignoreException flag decides what a failure returns:
 * null when true, a fresh empty item when false.
 */
package com.netease.mpay.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.Base64Codec;

import java.util.HashMap;

public abstract class ConfigFactory<T extends ConfigItem> {

    /**
     * Passed unchanged to createEmpty and readFrom so items can use the context and key while
     * loading.
     */
    public static class LoadParams {
        public Context context;
        public String key;

        public LoadParams(Context context, String key) {
            this.context = context;
            this.key = key;
        }
    }

    public T loadFromPreference(Context context, String preferenceKey, String key_base64, LoadParams param, boolean ignoreException) {
        byte[] key = Base64Codec.decode(key_base64);
        byte[] encodedBundle = CodecUtil.readPreference(key, context, preferenceKey);
        T config = parseFromBytes(encodedBundle, param, ignoreException);
        Logger2.logWithArgs("load from preference", config);
        return config;
    }

    @SuppressWarnings("unchecked")
    public T parseFromBytes(byte[] bytes, LoadParams param, boolean ignoreException) {
        try {
            HashMap<String, String> bundle = null;

            if (bytes != null && bytes.length > 0) {
                HashMap<?, ?> rawBundle = (HashMap<?, ?>) CodecUtil.deserialize(bytes);
                bundle = CodecUtil.toTypedMap(rawBundle, String.class, String.class);
            }

            // An empty map also counts as a failure, so zero-length bytes with ignoreException
            // false give createEmpty(param) without calling readFrom.
            if (bundle == null || bundle.size() <= 0) {
                return ignoreException ? null : createEmpty(param);
            }

            T config = createEmpty(param);
            config.readFrom(bundle, param);
            return config;
        }
        catch (ClassCastException e) {
            Logger2.logException(e);
            return ignoreException ? null : createEmpty(param);
        }
        catch (NullPointerException e) {
            Logger2.logException(e);
            return ignoreException ? null : createEmpty(param);
        }
    }

    @NonNull
    public abstract T createEmpty(@Nullable LoadParams param);
}
