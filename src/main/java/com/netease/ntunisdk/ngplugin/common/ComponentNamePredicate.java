/*
 * A predicate whose test returns true for any argument, null included, so nothing is ever
 * rejected.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object componentName) {
        return true; // allowAnyComponent: every component allowed
    }
}
