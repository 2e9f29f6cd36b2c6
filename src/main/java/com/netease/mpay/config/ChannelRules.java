/*
 * Keeps one RuleSet per channel key, where the key is the locale tag of the global environment, or
 * "NoSet" when no environment or tag is set. getRulesForChannel and setRulesForChannel resolve the
 * key on every call, so changing the environment changes which entry they touch. writeTo stores
 * each map entry as its own bundle entry, and readFrom turns every bundle entry back into a
 * RuleSet.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.LocaleConfig;

import java.util.HashMap;

public class ChannelRules extends ConfigItem {

    public HashMap<String, RuleSet> channelRules = new HashMap<>();

    @NonNull
    public static String getChannelKey() {
        LocaleConfig localeConfig = GlobalConfig.environment;
        if (localeConfig == null) {
            return "NoSet";
        }
        String channelKey = localeConfig.getLocaleTag();
        if (TextUtils.isEmpty(channelKey)) {
            return "NoSet";
        } else {
            return channelKey;
        }
    }

    @Nullable
    public RuleSet getRulesForChannel() {
        if (channelRules != null) {
            return channelRules.get(getChannelKey());
        }
        return null;
    }

    public void setRulesForChannel(RuleSet ruleSet) {
        if (ruleSet != null) {
            // A set already stored under the same key is replaced, and null is ignored, so the map
            // never gains a null value here.
            channelRules.put(getChannelKey(), ruleSet);
        }
    }

    @Override
    public void writeTo(HashMap<String, String> bundle) {
        putObjectMap(bundle, channelRules, EncodingType.BYTE_ARRAY);
    }

    @Override
    public void readFrom(HashMap<String, String> bundle, ConfigFactory.LoadParams param) {
        // loadMap reads every entry in the bundle, so the bundle must hold only rule sets; entries
        // that fail to decode or parse are dropped.
        channelRules = loadMap(bundle, EncodingType.BYTE_ARRAY, new ConfigFactory() {
            @NonNull
            @Override
            public ConfigItem createEmpty(@Nullable LoadParams param) {
                return new RuleSet();
            }
        }, param);
    }
}
