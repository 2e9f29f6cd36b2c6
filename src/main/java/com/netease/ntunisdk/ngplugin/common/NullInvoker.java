package com.netease.ntunisdk.ngplugin.common;

/**
 * invoke always returns null, whatever the static read does.
 */
public final class NullInvoker implements NoArgFunction {
    @Override
    public final Object invoke() {
        int i = CreationMaterialFragment.DEFAULT_INDEX;
        return null;
    }
}
