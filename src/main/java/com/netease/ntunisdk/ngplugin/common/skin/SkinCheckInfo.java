/*
 * Immutable criteria a skin plugin must meet in PluginFile.checkPluginFile: a whitelist of
 * signature strings, plus either an exact version name (strict mode) or a minimum version code.
 */
package com.netease.ntunisdk.ngplugin.common.skin;

public class SkinCheckInfo {
    private final String[] signatures;
    private final long minVersion;
    private final boolean strictCheckMode;
    private final String skinSupportVersion;

    /**
     * Non-strict by default, so only minVersionCode is compared against the plugin's version.
     */
    public SkinCheckInfo(long minVersionCode, String skinSupportVersion, String[] signatures) {
        this.signatures = signatures;
        this.minVersion = minVersionCode;
        this.strictCheckMode = false;
        this.skinSupportVersion = skinSupportVersion;
    }

    public SkinCheckInfo(long minVersionCode, String skinSupportVersion, String[] signatures, boolean isStrictCheckMode) {
        this.signatures = signatures;
        this.minVersion = minVersionCode;
        this.strictCheckMode = isStrictCheckMode;
        this.skinSupportVersion = skinSupportVersion;
    }

    public long getMinVersion() {
        return minVersion;
    }

    public String[] getSignatures() {
        // Returns the array passed to the constructor, not a copy, so callers share it.
        return signatures;
    }

    public String getSkinSupportVersion() {
        return skinSupportVersion;
    }

    public boolean isStrictCheckMode() {
        return strictCheckMode;
    }
}
