/*
 * Consumer that casts each value to String and passes it to IntentSanitizer.oooOoo; a value that
 * is not a String fails the cast.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    @Override
    public final void accept(Object s) {
        IntentSanitizer.oooOoo((String) s);
    }
}
