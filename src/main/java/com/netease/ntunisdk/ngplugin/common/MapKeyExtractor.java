/*
 * Transformer that turns a Map.Entry into its key. Any other object passed to extractKey throws
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Map;

public final class MapKeyExtractor extends BaseMapTransformer {

    @Override
    public final Object extractKey(Object entry) {
        return ((Map.Entry) entry).getKey();
    }

    protected MapKeyExtractor() {
        super(null);
    }
}
