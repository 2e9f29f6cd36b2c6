/*
 * Predicate that passes a Uri and the stored action string to IntentSanitizer.Builder.g; test
 * casts its argument to Uri, so other types throw ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriActionPredicate implements Predicate {
    public final String action;

    public UriActionPredicate(String action) {
        this.action = action;
    }

    @Override
    public final boolean test(Object o) {
        String action = this.action;
        return IntentSanitizer.Builder.g((Uri) o, action);
    }
}
