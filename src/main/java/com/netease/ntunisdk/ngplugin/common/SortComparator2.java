/*
 * A Comparator whose ordering is fixed by the constructor argument. With 0 it delegates to
 * SortedEntries.Entry.compareEntries. With any other value it orders SpanWrapper objects by
 * timestamp, then by the text of their context id.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int comparisonType;

    public SortComparator2(int offsetPx) {
        this.comparisonType = offsetPx;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (comparisonType) {
            case 0: {
                return SortedEntries.Entry.compareEntries((SortedEntries.Entry) o1, (SortedEntries.Entry) o2);
            }
            default: {
                SpanWrapper s1 = (SpanWrapper) o1;
                SpanWrapper s2 = (SpanWrapper) o2;

                DefaultComponent defaultComponent = io.sentry.android.core.z0.b;
                // The same reference returns 0 at once, without reading timestamps.
                if (s1 == s2) {
                    return 0;
                }

                int timeCompare = s1.getTimestamp().compareTo(s2.getTimestamp());
                if (timeCompare != 0) {
                    return timeCompare;
                }

                // Ties on timestamp fall back to the id text, so two spans created at the same
                // moment still get a stable order.
                return s1.getContext().id
                        .toString().compareTo(s2.getContext().id.toString());
            }
        }
    }
}
