/*
 * Orders objects by a list of key functions, comparing each pair of keys with
 * UrlNavigator.compareNullable.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1[] selectors = this.selectors;
        Intrinsics.checkNotNull(selectors, "$selectors");
        int result = 0;
        // The first selector whose values differ decides the order.
        for (Function1 selector : selectors) {
            int diff = UrlNavigator.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (diff != 0) {
                result = diff;
                break;
            }
        }

        // Zero means every selector gave equal keys or there were none. With selectors for age and
        // then name, equal ages leave the name to decide.
        return result;
    }
}
