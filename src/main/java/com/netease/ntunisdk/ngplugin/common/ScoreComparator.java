/*
 * Orders ScoredItems.IndexedItem entries by ascending score using Float.compare, which ranks NaN
 * above every value and -0.0 below 0.0.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ScoredItems.IndexedItem it = (ScoredItems.IndexedItem) obj;
        ScoredItems.IndexedItem it2 = (ScoredItems.IndexedItem) obj2;
        return Float.compare(it.score, it2.score);
    }
}
