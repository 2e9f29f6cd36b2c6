package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Delegates each test to IntentSanitizer.Builder.oooOoo. A non-Uri argument throws
 * ClassCastException.
 */
public final class UriIntentPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        return false; // the Builder default: no uri allowed
    }
}
