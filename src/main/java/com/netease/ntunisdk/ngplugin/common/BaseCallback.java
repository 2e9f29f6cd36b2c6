/*
 * Closeable contract for reading one value by an object and a name, or every entry at once.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.Closeable;
import java.util.Map;

public interface BaseCallback extends Closeable {
    Object getValue(Object obj, String str);

    Map<String, ?> getAll();
}
