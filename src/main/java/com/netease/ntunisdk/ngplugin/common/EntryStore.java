package com.netease.ntunisdk.ngplugin.common;

/**
 * Keyed store of SourceInfo entries, with lookup, insert and release.
 */
public interface EntryStore {
    SourceInfo get(String str);

    void putEntry(String str, SourceInfo sourceInfo);

    void release();
}
