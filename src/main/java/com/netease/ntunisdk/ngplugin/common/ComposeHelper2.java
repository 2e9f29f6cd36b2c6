/*
 * Two static helpers. One appends four values in a fixed order to a StringBuilder. The other
 * null-checks a parameter, opens a replaceable Compose group, and reports whether composition
 * tracing is active.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ComposeHelper2 {

    public static void appendParts(StringBuilder builder, Integer orientation, String orientationSuffix,
            Integer monthOfYear, String monthSuffix) {
        // A null Integer or String is appended as the text null rather than throwing.
        builder.append(orientation)
                .append(orientationSuffix)
                .append(monthOfYear)
                .append(monthSuffix);
    }

    public static boolean startGroupAndCheckTrace(WindowInsets.Companion wrappedContent,
            String traceInfo,
            Composer composer,
            int compositeKeyHashCode) {
        // traceInfo supplies the parameter name for the NullPointerException thrown when
        // wrappedContent is null, so the group is started only after the check passes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrappedContent, traceInfo);
        composer.startReplaceableGroup(compositeKeyHashCode);
        return ComposerKt.isTraceInProgress();
    }
}
