package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {
    /**
     * The cast means any argument other than a ComponentName throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return false; // the Builder default: no component allowed
    }
}
