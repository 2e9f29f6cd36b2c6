/*
 * Exposes one shared Defaults instance, created once when the interface is initialized.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ConstantsHolder {
    Defaults DEFAULT = new Defaults();
}
