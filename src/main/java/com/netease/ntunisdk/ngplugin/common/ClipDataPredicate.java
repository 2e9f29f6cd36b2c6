package com.netease.ntunisdk.ngplugin.common;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    @Override
    public final boolean test(Object value) {
        return false; // the Builder default: no clip data allowed
    }
}
