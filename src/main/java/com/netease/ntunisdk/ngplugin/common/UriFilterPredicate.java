package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilterPredicate implements Predicate {
    public final String filterValue;

    public UriFilterPredicate(String str) {
        this.filterValue = str;
    }

    /**
     * Expects a Uri. The match is decided by IntentSanitizer.Builder.d using the stored filter
     * value.
     */
    @Override
    public final boolean test(Object obj) {
        String str = this.filterValue;
        Uri childUri = (Uri) obj;
        return str.equals(childUri.getAuthority());
    }
}
