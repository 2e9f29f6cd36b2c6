/*
 * Supplies equality, hashing and text form for a read-only Map.Entry; subclasses provide only the
 * key and the value.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class AbstractEntry<K, V> implements Map.Entry<K, V> {
    @Override // java.util.Map.Entry
    public abstract K getKey();

    @Override // java.util.Map.Entry
    public abstract V getValue();

    @Override // java.util.Map.Entry
    public boolean equals(@CheckForNull Object obj) {
        // Any Map.Entry can compare equal, not just subclasses, with keys and values compared
        // through the null-tolerant TraceAndElevationUtils.equalsNullable.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return TraceAndElevationUtils.equalsNullable(getKey(), entry.getKey()) && TraceAndElevationUtils.equalsNullable(getValue(), entry.getValue());
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        K key = getKey();
        V value = getValue();
        int valueHash = 0;
        int keyHash = key == null ? 0 : key.hashCode();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Follows the Map.Entry hash rule with null counted as 0: a key hashing to 97 with a null
        // value gives 97 ^ 0 = 97.
        return keyHash ^ valueHash;
    }

    @Override
    public String toString() {
        String keyText = String.valueOf(getKey());
        String valueText = String.valueOf(getValue());
        // The capacity is exactly key text plus one for the equals sign plus value text, so key a
        // with value 1 builds a=1 without growing.
        StringBuilder sb = new StringBuilder(keyText.length() + 1 + valueText.length());
        sb.append(keyText);
        sb.append("=");
        sb.append(valueText);
        return sb.toString();
    }

    @Override // java.util.Map.Entry
    public V setValue(V v) {
        // Entries are read-only; every setValue call throws.
        throw new UnsupportedOperationException();
    }
}
