/*
 * Maps a Map.Entry to its value; any other input makes transform throw ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Map;

public final class MapValueExtractor extends BaseMapTransformer {
    @Override
    public final Object transform(Object input) {
        Map.Entry entry = (Map.Entry) input;
        return entry.getValue();
    }

    protected MapValueExtractor() {
        super(null);
    }
}
