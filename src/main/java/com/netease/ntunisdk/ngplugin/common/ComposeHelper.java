/*
 * Runs content with the composer and the boxed changed flags, then closes one replaceable group, a
 * node and two more groups, which the caller must have opened.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.runtime.Composer;

public final class ComposeHelper {

    public static void invokeComposable(int changed0, BinaryFunction content, Composer $composer) {
        content.invoke($composer, Integer.valueOf(changed0));
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
    }
}
