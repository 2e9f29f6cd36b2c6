/*
 * An immutable, serializable name/value pair exposed through TextProvider's getKey and getValue.
 */
package com.netease.mcount.net;

import com.netease.ntunisdk.ngplugin.common.TextProvider;

import java.io.Serializable;

public class NameValueEntry implements TextProvider, Serializable {
    private final String name;
    private final String value;

    public NameValueEntry(String name, String value) {
        // The name must be non-null, while the value may be null; a null name throws
        // IllegalArgumentException.
        if (name != null) {
            this.name = name;
            this.value = value;
            return;
        }
        throw new IllegalArgumentException("Name may not be null");
    }

    @Override
    public String getKey() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
