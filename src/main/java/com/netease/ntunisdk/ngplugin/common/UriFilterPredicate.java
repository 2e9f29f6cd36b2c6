/*
 * Accepts a Uri only when its authority equals the stored filter value exactly, case included; a
 * null authority never matches, and a value that is not a Uri fails the cast.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilterPredicate implements Predicate {
    public final String filterValue;

    public UriFilterPredicate(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    public final boolean test(Object value) {
        String filterValue = this.filterValue;
        Uri childUri = (Uri) value;
        return filterValue.equals(childUri.getAuthority());
    }
}
