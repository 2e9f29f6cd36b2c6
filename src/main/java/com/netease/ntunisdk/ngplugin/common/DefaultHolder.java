/*
 * EndIconDelegate subclass that passes null to its parent constructor and adds nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DefaultHolder extends EndIconDelegate {

    protected DefaultHolder() {
        super(null);
    }
}
