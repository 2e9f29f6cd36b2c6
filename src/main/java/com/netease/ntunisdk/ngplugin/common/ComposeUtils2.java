/*
 * Groups small static helpers for hex appending, opening a Compose group and logging with the
 * thread ID. As an ExtractorsProvider, it also supplies a factory that yields a single FLV
 * extractor.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import com.netease.ntunisdk.base.UniSdkUtils;

public final class ComposeUtils2
        implements ExtractorsProvider {

    public static void noOp() {
    }

    /**
     * Appends the value in lowercase hex without padding and returns the whole builder text. For
     * example, 255 after "id=" gives "id=ff", and the builder itself is left changed.
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /**
     * Runs the ParamChecks check on modifier, then opens a replaceable group under key, which the
     * caller must later end on mComposer. Returns whether Compose tracing is active.
     */
    public static boolean startGroup(Modifier modifier, String param, Composer mComposer, int key) {
        ParamChecks.checkParamNotNull(modifier, param);
        mComposer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Creates a StringBuilder with the given prefix.
     */
    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Appends the current thread ID and logs at INFO with the specified tag.
     */
    public static void logWithThreadId(StringBuilder builder, String tag) {
        // The thread ID goes at the end, so callers build the message prefix first, for example
        // with newStringBuilder.
        builder.append(Thread.currentThread().getId());
        UniSdkUtils.i(tag, builder.toString());
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds a fresh array and extractor on every call, so each caller gets its own extractor
        // state.
        return new Extractor[]{new FlvExtractor()};
    }
}
