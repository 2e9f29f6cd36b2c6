package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {
    /**
     * Rejects every argument, whatever its type, without looking at it.
     */
    @Override
    public final boolean test(Object value) {
        return false; // the Builder default: no component allowed
    }
}
