/*
 * Keeps an immutable map from string keys to byte arrays and builds updated copies from a
 * CacheContainer's removals and edits. merge copies the current map, deletes each removed key,
 * turns each edited value into bytes and writes it over the copy. If the result matches the
 * current contents it returns this instance; otherwise it returns a new one. equals compares array
 * contents rather than references, and hashCode follows the same rule and stores its result in
 * cachedHash.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ByteMapData implements ContentLengthReader {
    public static final ByteMapData EMPTY = new ByteMapData(Collections.emptyMap());

    public final Map<String, byte[]> metadata;
    /**
     * Zero means the hash has not been computed yet, so a map whose hash sum is itself 0 is
     * recomputed on every call.
     */
    public int cachedHash;

    public ByteMapData() {
        this(Collections.emptyMap());
    }

    /**
     * Compares by content: the sizes must match and each key's array must equal map2's array under
     * Arrays.equals. A key missing from map2 looks up null, which matches only a null value.
     */
    public static boolean equals(Map<String, byte[]> map, Map<String, byte[]> map2) {
        if (map.size() != map2.size()) {
            return false;
        }
        for (Map.Entry<String, byte[]> entry : map.entrySet()) {
            if (!Arrays.equals(entry.getValue(), map2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ByteMapData.class != o.getClass()) {
            return false;
        }
        return equals(this.metadata, ((ByteMapData) o).metadata);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (this.cachedHash == 0) {
            for (Map.Entry<String, byte[]> entry : this.metadata.entrySet()) {
                // Each entry adds its array hash XORed with its key hash; addition makes the total
                // independent of iteration order.
                i += Arrays.hashCode(entry.getValue()) ^ entry.getKey().hashCode();
            }
            this.cachedHash = i;
        }
        return this.cachedHash;
    }

    public final ByteMapData merge(CacheContainer t) {
        Map map = this.metadata;
        HashMap hashMap = new HashMap(map);
        // Removals run before edits, so a key that is both removed and edited ends up holding the
        // edited value.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(t.removedKeys));
        for (int i = 0; i < unmodifiableList.size(); i++) {
            hashMap.remove(unmodifiableList.get(i));
        }
        HashMap editedCopy = new HashMap(t.editedValues);
        // Byte arrays are copied so later changes to the source do not leak in.
        for (Map.Entry entry : (Set<Map.Entry>) editedCopy.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                entry.setValue(Arrays.copyOf(bytes, bytes.length));
            }
        }
        for (Map.Entry editedEntry : (Set<Map.Entry>) Collections.unmodifiableMap(editedCopy).entrySet()) {
            String key = (String) editedEntry.getKey();
            Object editedValue = editedEntry.getValue();
            if (editedValue instanceof Long) {
                // ByteBuffer writes big-endian, so 1L becomes seven zero bytes followed by a 1.
                editedValue = ByteBuffer.allocate(8).putLong(((Long) editedValue).longValue()).array();
            } else if (editedValue instanceof String) {
                editedValue = ((String) editedValue).getBytes(CharsetConstants.TEXT_CHARSET);
            } else if (!(editedValue instanceof byte[])) {
                // Any other type, null included, aborts the merge; only the local copy was
                // touched, so this instance is unchanged.
                throw new IllegalArgumentException();
            }
            hashMap.put(key, (byte[]) editedValue);
        }
        // An unchanged merge gives back the same object, so callers can spot a no-op by reference.
        return equals(map, hashMap) ? this : new ByteMapData(hashMap);
    }

    public ByteMapData(Map<String, byte[]> map) {
        // The unmodifiable wrapper is a view, so changes made through the caller's own reference
        // to the map still show through.
        this.metadata = Collections.unmodifiableMap(map);
    }
}
