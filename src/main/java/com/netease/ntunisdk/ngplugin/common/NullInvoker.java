/*
 * Kotlin no-argument function object whose invoke ignores all state and yields null.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function0;

/**
 * invoke always returns null.
 */
public final class NullInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return null;
    }
}
