/*
 * An abstract collection of map entries whose clear, contains, remove and size all cast this to
 * com.google.common.collect.oOoooO.oOoooO_2 and act on that object's this$0. An instance must
 * therefore be that subclass, or each of these methods throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.AbstractCollection;
import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class MultimapEntries<K, V> extends AbstractCollection<Map.Entry<K, V>> {

    @Override
    public final void clear() {
        ((com.google.common.collect.oOoooO.oOoooO_2) this).this$0.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        // Any argument that is not a Map.Entry, null included, gives false without reaching
        // this$0.
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            return ((com.google.common.collect.oOoooO.oOoooO_2) this).this$0.containsEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        // Only the given key-value pair is removed, not every value under the key. A non-entry
        // argument returns false.
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            return ((com.google.common.collect.oOoooO.oOoooO_2) this).this$0.remove(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public final int size() {
        return ((com.google.common.collect.oOoooO.oOoooO_2) this).this$0.size();
    }
}
