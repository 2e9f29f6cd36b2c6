/*
 * Comparator whose behavior is fixed by mode at construction. Mode 0 orders lists of
 * SpatializerController.Candidate by each list's largest candidate. Any other mode orders a_2
 * items in descending order by three fields, one after another.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                // Collections.max throws NoSuchElementException on an empty list, so every list
                // compared must hold at least one candidate.
                SpatializerController.Candidate candidate = (SpatializerController.Candidate) Collections.max((List) o);
                SpatializerController.Candidate candidate2 = (SpatializerController.Candidate) Collections.max((List) o2);
                return candidate.compareTo(candidate2);
            default:
                com.google.android.exoplayer2.ui.a.a_2 first = (com.google.android.exoplayer2.ui.a.a_2) o;
                com.google.android.exoplayer2.ui.a.a_2 second = (com.google.android.exoplayer2.ui.a.a_2) o2;
                // Descending order on each key in turn.
                int result = Integer.compare(second.oOoooO, first.oOoooO);
                if (result == 0) {
                    // A tie falls through to the next field; a null in second's field throws
                    // NullPointerException.
                    result = second.OOOooO.compareTo(first.OOOooO);
                    if (result == 0) {
                        result = second.OOOoOO.compareTo(first.OOOoOO);
                    }
                }
                return result;
        }
    }
}
