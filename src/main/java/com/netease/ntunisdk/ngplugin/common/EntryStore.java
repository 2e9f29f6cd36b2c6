/*
 * Keyed store of SourceInfo values with lookup, insertion and a release step.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface EntryStore {
    SourceInfo get(String key);

    void putEntry(String key, SourceInfo sourceInfo);

    void release();
}
