/*
 * Reader that consumes no bytes and always returns null; having no state, it is shared through
 * INSTANCE.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedInputStream;
import java.io.IOException;

public final class EmptyEnvelopeReader implements EnvelopeReader {
    @Override
    public final EnvelopeHolder read(BufferedInputStream bufferedInputStream) throws IOException {
        return null;
    }

    public static final EmptyEnvelopeReader INSTANCE = new EmptyEnvelopeReader();
}
