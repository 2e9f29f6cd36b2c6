/*
 * Supplier whose get calls Utf8Old.oOoooO() each time and returns its result.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class BufferSupplier implements Supplier {
    @Override
    public final Object get() {
        return Utf8Old.oOoooO();
    }
}
