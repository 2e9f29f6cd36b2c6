package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate selected by kind: kind 0 tests a Uri against a String argument, any other kind
 * delegates to the wrapped Predicate argument.
 */
public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final Object argument;

    /**
     * Argument comes first, kind second.
     */
    public SwitchPredicate(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object value) {
        int kind = this.kind;

        // Kind 0 needs a String argument and a Uri value, and any other kind needs a Predicate
        // argument. A wrong type throws ClassCastException here, not at construction.
        switch (kind) {
            case 0: {
                String text = (String) this.argument;

                return IntentSanitizer.Builder.OOOooO((Uri) value, text);
            }
            default:
                return Predicate.OOOoOO((Predicate) this.argument, value);
        }
    }
}
