/*
 * Mutable holder for a primary and a secondary config, both initially null.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ConfigHolder {
    public PrimaryConfig primaryConfig = null;
    public SecondaryConfig secondaryConfig = null;
}
