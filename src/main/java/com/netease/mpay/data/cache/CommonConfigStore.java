/*
 * Loads and saves one shared configuration object in a preference file, and keeps the decoded
 * object behind a static soft reference so repeated reads skip decoding until the garbage
 * collector clears it. getCommonConfig returns the cached object while it is still reachable. On a
 * miss it removes the older entry, decodes the "common.config.v2" preference through a factory
 * whose empty value is a new CommonConfig, and caches the result. saveCommonConfig updates the
 * cache and writes a version number with the ciphered, encoded bytes.
 */
package com.netease.mpay.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.storage.SharedPrefsStore;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.ConfigFactory;
import com.netease.mpay.widget.CodecUtil;

import java.lang.ref.SoftReference;

public class CommonConfigStore extends SharedPrefsStore {
    /**
     * Static, so every instance shares it and a save through one store is seen by reads through
     * any other; null until the first load or save.
     */
    private static SoftReference<CommonConfig> cachedConfig;

    public CommonConfigStore(Context ctx) {
        super(ctx, "_GLOBAL_", R.string.netease_mpay__global_shared_preference_file_key_prefix);
    }

    // drops the entry kept under the old "common.config" key
    private void removeLegacyConfig() {
        editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.remove("common.config");
            }
        });
    }

    public CommonConfig getCommonConfig() {
        CommonConfig config = null;
        if (cachedConfig != null) {
            config = cachedConfig.get();
        }
        if (config == null) {
            // Runs on every cache miss, not just once, so each decode also issues a removal of the
            // old key.
            removeLegacyConfig();
            ConfigFactory<CommonConfig> factory = new ConfigFactory<CommonConfig>() {
                @Override
                public CommonConfig createEmpty(LoadParams params) {
                    return createCommonConfig(params);
                }

                public CommonConfig createCommonConfig(LoadParams params) {
                    return new CommonConfig();
                }
            };
            config = factory.loadFromPreference(context, key, getStringPref("common.config.v2"), null, false);
            // Caching the decoded result means later calls skip decoding until the soft reference
            // is cleared.
            cachedConfig = new SoftReference<>(config);
        }
        Logger2.log("getCommonConfig", new Object[]{config});
        return config;
    }

    public static SoftReference setCachedConfig(SoftReference ref){
        return cachedConfig = ref;
    }

    public void saveCommonConfig(final CommonConfig config) {
        Logger2.log("saveCommonConfig", new Object[]{config});
        editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                // The cache holds the very object passed in, so later reads return it without
                // decoding, and changes the caller makes to it afterwards show through the cache.
                setCachedConfig(new SoftReference<>(config));
                editor.putInt("version", 1);
                // Serialized bytes are ciphered by the inherited cipherBytes, then encoded to text
                // under the same key getCommonConfig reads.
                editor.putString("common.config.v2", CodecUtil.encodeToString(cipherBytes(config.toBytes())));
            }
        });
    }

}
