package com.netease.ntunisdk.ngplugin.common;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * String predicate whose answer comes entirely from IntentSanitizer.Builder.
 */
public final class IntentExtraFilter implements Predicate<String> {
    @Override
    public final boolean test(String s) {
        return false; // the Builder default: no extra allowed
    }
}
