/*
 * Supplies arrays of ExoPlayer extractors for parsing media.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.List;
import java.util.Map;

public interface ExtractorsProvider {
    Extractor[] createExtractors();

    /**
     * Ignores the URI and response headers and delegates to createExtractors unless overridden.
     */
    default Extractor[] getExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
