package com.netease.ntunisdk.ngplugin.common;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Keys are cast to String, so a non-String key throws ClassCastException.
 */
public final class IntentKeyPredicate implements Predicate {
    @Override
    public final boolean test(Object key) {
        return false; // the Builder default: no key allowed
    }
}
