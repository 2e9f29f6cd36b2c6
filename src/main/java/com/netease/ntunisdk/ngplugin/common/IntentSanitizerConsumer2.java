/*
 * Casts each accepted value to String and passes it to IntentSanitizer.oOoooO. A non-String value
 * throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer2 implements Consumer {
    @Override
    public final void accept(Object value) {
        IntentSanitizer.oOoooO((String) value);
    }
}
