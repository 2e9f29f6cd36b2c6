/*
 * Picks an extractor for a stream and initializes it with the given output. Each call to
 * initExtractor first wraps the reader in a new input, whose position getPosition then reports. If
 * an extractor was already chosen, the method returns at that point without calling init again. A
 * single candidate is taken without sniffing. Otherwise candidates are sniffed in order and the
 * first that accepts wins; if none accepts, an error names every candidate.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

public final class ExtractorSniffer implements PositionHolder {
    public final ExtractorsProvider extractorsFactory;
    @Nullable
    public ExtractorInput dataSpec;
    @Nullable
    public Extractor extractor;

    public ExtractorSniffer(ExtractorsProvider extractorsProvider) {
        this.extractorsFactory = extractorsProvider;
    }

    public final long getPosition() {
        ExtractorInput extractorInput = this.dataSpec;
        if (extractorInput != null) {
            return extractorInput.position;
        }
        // -1 means no input has been set yet.
        return -1L;
    }

    public final void initExtractor(DataReader dataReader, Uri uri, Map responseHeaders, long position, long length,
            ExtractorOutput output) throws IOException {
        ExtractorInput extractorInput = new ExtractorInput(dataReader, position, length);
        this.dataSpec = extractorInput;
        if (this.extractor != null) {
            return;
        }
        Extractor[] extractors = this.extractorsFactory.getExtractors(uri, responseHeaders);
        if (extractors.length == 1) {
            this.extractor = extractors[0];
        } else {
            for (Extractor candidate : extractors) {
                try {
                    if (candidate.sniff(extractorInput)) {
                        this.extractor = candidate;
                        break;
                    }
                } catch (EOFException e) {
                    // the stream ended while sniffing; the next extractor is tried
                } finally {
                    // A rejected sniff must leave the read position where it started. peekPosition
                    // is reset to 0 so that the next candidate's peeks start over.
                    Assertions.checkState(this.extractor != null || extractorInput.position == position);
                    extractorInput.peekPosition = 0;
                }
            }
            if (this.extractor == null) {
                // Builds a comma-separated list of simple class names, such as "A, B" for two
                // candidates. An empty candidate array also ends up here, and its list is empty.
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                String message = "None of the available extractors (" + names + ") could read the stream.";
                throw new UnrecognizedInputFormatException(message, uri);
            }
        }
        this.extractor.init(output);
    }
}
