/*
 * Wraps IntentSanitizer.Builder.a as a Predicate. test casts its argument to String, so any other
 * type throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionNamePredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.a((String) obj);
    }
}
