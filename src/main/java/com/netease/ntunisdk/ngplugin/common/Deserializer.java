/*
 * Builds a T from a JsonObjectReader, logging through an ILogger, and may throw any Exception.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Deserializer<T> {
    T deserialize(JsonObjectReader r, ILogger l) throws Exception;
}
