/*
 * Holds small static helpers and single-method implementations for several interfaces. The static
 * methods join strings, log a joined message, and run composable content before closing composer
 * groups. The instance methods forward to other providers, reject every frame in evaluate, and
 * build an object from a Bundle by reading five keyed fields with range checks.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.fragment.app.Fragment;

public final class ComposeUtils3 implements DoubleFunction, com.google.android.exoplayer2.e.oOoooO, ValueConsumer, FrameDecoder.FramePredicate, io.sentry.util.d.oOoooO {
    public static void logMessage(String prefix, String suffix) {
        DebugLog.log(prefix + suffix);
    }

    /**
     * Runs the content with the changed flags, then closes groups in this order: replaceable,
     * node, replaceable, replaceable. Each end call must pair with a start made before this
     * method. Returns whether composition tracing is active.
     */
    public static boolean invokeComposable(int changed, ComposableContent content, Composer composer) {
        content.invoke(composer, changed);

        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        return ComposerKt.isTraceInProgress();

    }

    public static String concatFragmentTag(String s1, Fragment frag, String s2) {
        // The fragment is appended through its string form, so a null fragment appends "null". A
        // null s1 throws from the StringBuilder constructor.
        return new StringBuilder(s1).append(frag).append(s2).toString();
    }

    @Override
    public Object OOOooO() {
        return DefaultValueProvider.provide();
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.a.oOoooO) obj).oOoooO();
    }

    @Override
    public double invoke(double obj) {
        return Rgb.ooOOoo(obj);
    }

    @Override
    public boolean evaluate(int i1, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public com.google.android.exoplayer2.e oooooO(Bundle bundle) {

        com.google.android.exoplayer2.q.a.oOoooO builder = new com.google.android.exoplayer2.q.a.oOoooO();

        // A missing key reads as 0. A negative value fails checkArgument.
        long aFiltered = bundle.getLong(Integer.toString(0, 36), 0L);

        boolean isNegative = aFiltered < 0L;
        Assertions.checkArgument(!isNegative);
        builder.oOoooO = aFiltered;
        // The default Long.MIN_VALUE is the only negative value that is let through. For example,
        // -1 is rejected, while Long.MIN_VALUE and 500 are both accepted.
        long bFiltered = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
        boolean isLongMinBoundNegative = bFiltered == Long.MIN_VALUE;
        boolean isBoundNegative = bFiltered < 0L;
        Assertions.checkArgument(isLongMinBoundNegative || !isBoundNegative);
        builder.oooOoo = bFiltered;
        builder.OOOooO = bundle.getBoolean(Integer.toString(2, 36), false);
        builder.OOOoOO = bundle.getBoolean(Integer.toString(3, 36), false);
        builder.oOOOoo = bundle.getBoolean(Integer.toString(4, 36), false);

        return new com.google.android.exoplayer2.q.b(builder);
    }
}
