/*
 * Holds two shared splitter instances, one built on a ':' character predicate and one on '*', plus
 * a list of records and the count and index counters.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public final class SplitState {
    public static final com.google.common.base.b colonSplitter = new com.google.common.base.b(new com.google.common.base.a(new CharPredicates.SingleChar(':')));
    public static final com.google.common.base.b starSplitter = new com.google.common.base.b(new com.google.common.base.a(new CharPredicates.SingleChar('*')));
    public final ArrayList<Record> items = new ArrayList<>();
    public int count;
    public int index;

    public SplitState() {
        index = 0;
    }

    /**
     * Immutable pairing of an integer id with a long timestamp.
     */
    public static final class Record {
        public final long timestamp;
        public final int id;

        public Record(int id, long timestamp) {
            this.timestamp = timestamp;
            this.id = id;
        }
    }
}
