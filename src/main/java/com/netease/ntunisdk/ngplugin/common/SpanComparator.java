/*
 * Casts both arguments to LinkifyCompat.a and leaves the ordering to LinkifyCompat.oOoooO; other
 * types throw ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.text.util.LinkifyCompat;

import java.util.Comparator;

public final class SpanComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return LinkifyCompat.oOoooO((LinkifyCompat.a) o1, (LinkifyCompat.a) o2);
    }
}
