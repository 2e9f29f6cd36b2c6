package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps values in per-key lists and links the keys in a circular doubly linked list.
 *
 * <p>This map is not thread safe.
 *
 * @param <K> The type of the keys used to separate key/list pairs.
 * @param <V> The type of the objects kept in the individual lists.
 */
public final class GroupedLinkedMap<K extends CacheKey, V> {
    /**
     * An entry in the map.
     *
     * @param <K> The key type.
     * @param <V> The type of the objects in the list.
     */
    public static final class LinkedEntry<K, V> {
        public final K key;
        public ArrayList values;
        /**
         * The links are circular. head is a sentinel, so an empty map has head.prev == head.next
         * == head.
         */
        public LinkedEntry<K, V> prev;
        public LinkedEntry<K, V> next;

        // Used to seed the linked list.
        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            prev = this;
            next = this;
            this.key = key;
        }
    }

    /**
     * The head of the linked list; its key is null.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final HashMap keyToEntry = new HashMap<>();

    /**
     * Appends the value to the list for the given key; a new key is linked in just before the head.
     */
    public final void put(K key, V value) {
        LinkedEntry<K, V> entry = (LinkedEntry<K, V>) this.keyToEntry.get(key);
        if (entry == null) {
            // A new entry links to itself, so the two unlink lines below change nothing.
            entry = new LinkedEntry<>(key);
            // makeTail
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            // Inserts just before head, which is the tail end where removeLast starts.
            entry.prev = this.head.prev;
            entry.next = this.head;
            entry.prev.next = entry;
            entry.next.prev = entry;

            this.keyToEntry.put(key, entry);
        } else {
            // For an existing key, the stored key is kept and the passed key only has offer called
            // on it.
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    @Nullable
    public final V get(K key) {
        Object obj;
        HashMap hashMap = this.keyToEntry;
        LinkedEntry linkedEntry = (LinkedEntry) hashMap.get(key);
        if (linkedEntry == null) {
            // A missing key still gets an empty entry, which is linked in below.
            LinkedEntry linkedEntry2 = new LinkedEntry(key);
            hashMap.put(key, linkedEntry2);
            linkedEntry = linkedEntry2;
        } else {
            key.offer();
        }
        // makeHead
        linkedEntry.prev.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry.prev;
        LinkedEntry linkedEntry3 = this.head;
        linkedEntry.prev = linkedEntry3;
        linkedEntry.next = linkedEntry3.next;
        linkedEntry.prev.next = linkedEntry;
        linkedEntry.next.prev = linkedEntry;

        ArrayList arrayList = linkedEntry.values;
        int size = arrayList != null ? arrayList.size() : 0;
        if (size > 0) {
            ArrayList arrayList2 = linkedEntry.values;
            // Values come out in LIFO order within one key. An empty entry yields null but stays
            // linked.
            obj = arrayList2.remove(arrayList2.size() - 1);
        } else {
            obj = null;
        }
        return (V) obj;
    }

    /**
     * Removes and returns the last value of the entry nearest the tail, unlinking entries that have no values left.
     */
    @Nullable
    public final V removeLast() {
        // Walks from the tail toward head and stops once it returns to the sentinel.
        LinkedEntry<K, V> linkedEntry = this.head.prev;
        while (true) {
            Object obj = null;
            if (linkedEntry.equals(this.head)) {
                return null;
            }
            ArrayList arrayList = linkedEntry.values;
            int size = arrayList != null ? arrayList.size() : 0;
            if (size > 0) {
                ArrayList arrayList2 = linkedEntry.values;
                obj = arrayList2.remove(arrayList2.size() - 1);
            }
            if (obj != null) {
                return (V) obj;
            }
            // removeEntry
            linkedEntry.prev.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry.prev;
            this.keyToEntry.remove(linkedEntry.key);
            ((CacheKey) linkedEntry.key).offer();
            // prev still points at the neighbour even after unlinking, so the walk can continue
            // from there.
            linkedEntry = linkedEntry.prev;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = false;
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        // Example output: GroupedLinkedMap( {a:2}, {b:0} ).
        for (LinkedEntry<K, V> linkedEntry = this.head.next; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.next) {
            z = true;
            sb.append('{');
            sb.append(linkedEntry.key);
            sb.append(':');
            ArrayList arrayList = linkedEntry.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            // Removes the trailing ", " left after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
