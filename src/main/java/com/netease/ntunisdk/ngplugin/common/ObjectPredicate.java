/*
 * A predicate that is true exactly when the tested value is null, and false for anything else.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    @Override
    public final boolean test(final Object value) {
        return java.util.Objects.isNull(value);
    }
}
