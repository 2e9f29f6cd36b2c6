/*
 * Immutable, serializable name-value pair used for request parameters.
 */
package com.netease.mpay.widget.net;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.io.Serializable;

public class NameValuePairImpl implements NameValuePair, Serializable {
    private final String name;
    private final String value;

    public NameValuePairImpl(final String name, final String value) {
        super();
        // The name is required and checked here. The value may be null, which
        // Utils.toEncodedQueryString encodes as an empty value.
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

}
